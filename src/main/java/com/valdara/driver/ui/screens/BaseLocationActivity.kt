/*
 * Gives subclasses a location-update lifecycle built around the bound GPSTracker service. onStart
 * binds the service and onStop unbinds it, while onResume registers a local broadcast receiver and
 * starts the service, and onPause unregisters the receiver. startLocationUpdates stores the
 * requested mode in shared flags, checks the fine-location permission and whether location is
 * switched on, and forwards the request if the service is already bound. The same flags are
 * replayed when the service connects, the permission is granted or the settings resolution
 * returns. Whenever location is found off, a dialog leads the user to the Play services settings
 * check.
 */
package com.valdara.driver.ui.screens

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.valdara.driver.R
import com.valdara.driver.utils.location.GPSTracker
import com.qaptive.base.ui.screens.BaseActivity

abstract class BaseLocationActivity : BaseActivity() {

    val TAG = "LocationActivity"
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    private val REQUEST_CHECK_SETTINGS = 46
    /**
     * Set true by startLocationUpdates and false by stopLocationUpdates; onServiceConnected reads
     * it to decide whether to replay a request made before binding finished.
     */
    var isLocationRequested = false
    /**
     * Passed through to GPSTracker.requestLocationUpdates, and on its own is enough to trigger the
     * replay on connect.
     */
    var needToSend = false
    var needForegroundService = false
    /**
     * Registered only between onResume and onPause, so broadcasts are received only while the
     * activity is resumed.
     */
    private val locationReceiver = LocationReceiver()
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            mService = null
            mBound = false
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Expects the binder handed back by GPSTracker to be its LocalBinder; any other binder
            // type fails this cast.
            val binder = service as GPSTracker.LocalBinder
            mService = binder.service
            // startLocationUpdates may run while mService is still null, so these flags are the
            // only record of that request and are replayed here.
            if (isLocationRequested || needToSend) {
                // isLocationEnabled shows the turn-on dialog as a side effect when it returns
                // false, so connecting with location off prompts the user.
                if (isLocationEnabled()) {
                    mService?.requestLocationUpdates(needToSend, needForegroundService)
                }
            }
            mBound = true
        }
    }

    private var mService: GPSTracker? = null
    private var mBound = false

    /**
     * Only fine location is checked, so a grant of coarse location alone counts as not granted.
     */
    private fun checkPermissions(): Boolean =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    private fun requestPermissions() {
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        // Android returns true here when the user has denied the permission before without
        // choosing never ask again.
        if (shouldProvideRationale) {
            Log.v(TAG, "Displaying permission rationale to provide additional context.")

            val title = getString(R.string.app_permissions)
            val message = getString(R.string.permission_rationale)
            // The rationale dialog has only an OK button and is cancelable, so the system prompt
            // appears only if OK is tapped; dismissing it leaves the permission unrequested.
            showDialog(
                title,
                message,
                getString(R.string.ok),
                {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_PERMISSIONS_REQUEST_CODE
                    )
                },
                null,
                null
            )

        } else {
            Log.v(TAG, "Requesting permission")
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for other request codes skip this block and go only to super.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.v(TAG, "User interaction was cancelled.")
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant resumes the request with the flags stored by startLocationUpdates,
                // provided the service is already bound.
                if (isLocationEnabled()) {
                    mService?.requestLocationUpdates(needToSend, needForegroundService)
                }
            } else {
                // On denial both choices finish the activity: one opens the app details settings
                // screen first, the other only exits.
                val title = getString(R.string.app_permissions)
                val message = getString(R.string.permission_denied_explanation)
                showDialog(
                    title,
                    message,
                    getString(R.string.enable),
                    {
                        // Build intent that displays the App settings screen.
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", "com.valdara.fifadriver", null)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                        finish()
                    },
                    getString(R.string.exit),
                    {
                        finish()
                    }
                )
            }
        }
        // super is called for every request code, including this one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Adds a positive and a negative button only when their labels are non-null; each button runs
     * its action and then dismisses. Every variant is cancelable, and the title may be null.
     */
    private fun showDialog(
        title: String? = null,
        message: String,
        positiveButton: String? = null,
        positiveAction: (() -> Unit)?,
        negativeButton: String? = null,
        negativeAction: (() -> Unit)?
    ) {
        val builder =
            AlertDialog.Builder(
                this,
                R.style.Base_ThemeOverlay_MaterialComponents_Dialog_Alert
            )
        builder.setTitle(title)
        builder.setMessage(message)
        positiveButton?.let {
            builder.setCancelable(true)
            builder.setPositiveButton(
                it
            ) { di, _ ->
                positiveAction?.invoke()
                di?.dismiss()
            }
        }

        negativeButton?.let {
            builder.setCancelable(true)
            builder.setNegativeButton(
                it
            ) { di, _ ->
                negativeAction?.invoke()
                di?.dismiss()
            }
        }

        // A message-only dialog gets a neutral OK that just dismisses, so it is never shown
        // without a button.
        if (negativeButton == null && positiveButton == null) {
            builder.setCancelable(true)
            builder.setNeutralButton(R.string.ok) { di, _ ->
                di?.dismiss()
            }
        }

        builder.create().show()
    }

    /**
     * Both flags default to true. They are stored before the permission check so that the
     * permission, connection and settings callbacks can replay the same request later.
     */
    fun startLocationUpdates(
        needToSend: Boolean = true,
        needForegroundService: Boolean = true
    ) {
        this.needToSend = needToSend
        this.needForegroundService = needForegroundService
        isLocationRequested = true
        // Check that the user hasn't revoked permissions by going to Settings.
        if (!checkPermissions()) {
            requestPermissions()
        } else {
            // If mService is still null nothing is sent now; onServiceConnected sends it once
            // binding completes.
            if (isLocationEnabled()) {
                mService?.requestLocationUpdates(needToSend, needForegroundService)
            }
        }
    }

    /**
     * Clearing the flags stops a later reconnect from restarting updates; needForegroundService
     * keeps its last value.
     */
    fun stopLocationUpdates() {
        isLocationRequested = false
        needToSend = false
        mService?.removeLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // The action string must match the one the sender broadcasts with, or locationReceiver
        // never fires.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            locationReceiver, IntentFilter("com.valdara.driver.utils.location.broadcast")
        )
        // Called on every resume, not only the first.
        GPSTracker.startService(this, "Foreground Service is running...")
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            locationReceiver
        )
    }

    override fun onStart() {
        super.onStart()
        // bindService returns whether binding was started, so mBound can be true before
        // onServiceConnected has set mService.
        mBound = bindService(
            Intent(this, GPSTracker::class.java), mServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onStop() {
        // Unbinds only if onStart's bind was started, and resets mBound so a second onStop does
        // not unbind twice.
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
        super.onStop()
    }

    /**
     * On API 28 and later it reads the device-wide location switch; on earlier versions it checks
     * only the GPS provider, so network-only location counts as off there. Every false result also
     * shows the turn-on dialog.
     */
    fun isLocationEnabled(): Boolean {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled: Boolean
        gpsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lm.isLocationEnabled
        } else {
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        if (!gpsEnabled) {
            requestLocation()
        }
        return gpsEnabled
    }

    fun requestLocation() {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val title = getString(R.string.turn_on_location)
        val message = getString(R.string.turn_on_location_msg)
        // Tapping OK starts the Play services settings check. Cancelling the dialog leaves
        // location off until isLocationEnabled is called again.
        showDialog(
            title,
            message,
            getString(R.string.ok),
            {
                displayLocationSettingsRequest()

            },
            null,
            null
        )
    }

    /**
     * Builds a high-accuracy request, with a 30000 ms interval and a 15000 ms fastest interval,
     * only to ask Play services whether the current settings meet it; no updates are requested
     * here.
     */
    private fun displayLocationSettingsRequest() {
        var locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(30000)
            .setFastestInterval(15000)

        var builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        var client: SettingsClient = LocationServices.getSettingsClient(this)
        var task = client.checkLocationSettings(builder.build())

        // When the settings already meet the request, getResult returns normally and the listener
        // does nothing more.
        task.addOnCompleteListener { task ->
            var response : LocationSettingsResponse? =null
            try {
                response = task.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                when (e.statusCode) {
                    // Only RESOLUTION_REQUIRED is handled; any other status code ends the check
                    // without a prompt.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            var resolvable : ResolvableApiException = e as ResolvableApiException
                            // Shows the system dialog for enabling location; its outcome arrives
                            // in onActivityResult under REQUEST_CHECK_SETTINGS.
                            resolvable.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            Log.i(TAG, "PendingIntent unable to execute request.")
                            // If the resolution intent cannot be sent, the app's own turn-on
                            // dialog is shown again so the user can retry.
                            requestLocation()
                        } catch (cce : ClassCastException) {

                        }
                    }
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> {
                // The result code is not read; location state is checked again instead, so if it
                // is still off the turn-on dialog shows again.
                if (isLocationEnabled()) {
                    mService?.requestLocationUpdates(needToSend, needForegroundService)
                }
            }
        }
    }

    private inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reads the Location extra by key; the key must match the one the broadcaster uses.
            val location =
                intent.getParcelableExtra<Location>("com.valdara.driver.utils.location.location")
        }
    }

    fun stopLocationLiveUpdates() {

    }
}
