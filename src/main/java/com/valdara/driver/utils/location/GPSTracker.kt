/*
 * Clients start it with startService, which only records the notification text, and bind to it to
 * reach the instance through LocalBinder. requestLocationUpdates checks the permission, optionally
 * goes foreground and registers this listener on the GPS provider with the main looper, so every
 * fix arrives in onLocationChanged on the main thread. needToSend is set by each request, cleared
 * by removeLocationUpdates and read on every fix. removeLocationUpdates and onDestroy both
 * unregister the listener.
 */
package com.valdara.driver.utils.location

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qaptive.base.utils.Log
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.constants.Formats
import com.valdara.driver.dataprovider.Preference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Tracks the bus through the platform LocationManager (GPS provider). Started on every resume of
 * the location activity and bound by it; each fix is stored as the last known location, broadcast
 * locally and, when needToSend, sent to the server.
 */
class GPSTracker : Service(), LocationListener {

    private val TAG = "GPSTracker"
    private val NOTIFICATION_ID = 12345679
    /**
     * Used both for creating the channel and for building the notification, so the two must match.
     */
    private val CHANNEL_ID = "channel_location"

    private val mBinder = LocalBinder()
    /**
     * The foreground notification's text, kept across starts whose intent carries no message.
     */
    private var message: String? = null
    private var needToSend = false

    /**
     * Lazy because a service's context is attached only after construction, so the system service
     * cannot be fetched in a field initializer.
     */
    private val locationManager: LocationManager by lazy {
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    inner class LocalBinder : Binder() {
        val service: GPSTracker
            get() = this@GPSTracker
    }

    override fun onBind(intent: Intent?): IBinder = mBinder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The elvis keeps the earlier message when the intent is null or has no message extra.
        message = intent?.getStringExtra(EXTRA_MESSAGE) ?: message
        // After the process is killed the system does not restart the service by itself.
        return START_NOT_STICKY
    }

    /**
     * Replaces any running request. The interval and distance come from the stored config.
     */
    fun requestLocationUpdates(needToSend: Boolean, needForegroundService: Boolean) {
        // Without permission it returns early, leaving any earlier request and needToSend as they
        // were.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        this.needToSend = needToSend
        if (needForegroundService) {
            startForeground(NOTIFICATION_ID, getNotification())
        }
        val config = Preference.instance.configs
        // The old request is removed first so only the new interval and distance apply.
        locationManager.removeUpdates(this)
        // With no stored config the defaults apply: 30 * 1000L = 30000 ms between fixes and a 1 m
        // minimum move.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            config?.MIN_GPS_INTERVEL ?: 30 * 1000L,
            config?.MIN_GPS_DISTANCE ?: 1f,
            this,
            Looper.getMainLooper()
        )
        Log.v(TAG, "Location updates requested, send: $needToSend")
    }

    fun removeLocationUpdates() {
        locationManager.removeUpdates(this)
        needToSend = false
        // Removes the notification; it runs the same way when the service never went foreground.
        stopForeground(true)
        Log.v(TAG, "Location updates removed")
    }

    override fun onLocationChanged(location: Location) {
        Preference.instance.saveLastKnownLocation(location)
        // A local broadcast reaches only receivers inside this app, such as the OTP screen's.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(ACTION_BROADCAST).putExtra(EXTRA_LOCATION, location)
        )
        if (needToSend) {
            // The time sent is when the fix is handled, formatted with Formats.TIME_FORMAT in the
            // device locale, not the fix's own timestamp.
            APIWorker.instance.updateLocation(
                location,
                SimpleDateFormat(Formats.TIME_FORMAT, Locale.getDefault()).format(Date())
            )
        }
    }

    override fun onDestroy() {
        // Unregistering stops the LocationManager from calling a destroyed service.
        locationManager.removeUpdates(this)
        super.onDestroy()
    }

    private fun getNotification(): android.app.Notification {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26; older versions use the channel id without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val ACTION_BROADCAST = "com.valdara.driver.utils.location.broadcast"
        private const val EXTRA_LOCATION = "com.valdara.driver.utils.location.location"
        private const val EXTRA_MESSAGE = "com.valdara.driver.utils.location.message"

        /**
         * Only records the message; updates begin when a bound client calls
         * requestLocationUpdates.
         */
        fun startService(context: Context, message: String) {
            context.startService(
                Intent(context, GPSTracker::class.java).putExtra(EXTRA_MESSAGE, message)
            )
        }

        /**
         * A client still bound keeps the service alive until it unbinds.
         */
        fun stopService(context: Context) {
            context.stopService(Intent(context, GPSTracker::class.java))
        }
    }
}
