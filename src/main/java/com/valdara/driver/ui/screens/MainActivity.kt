/*
 * Hosts the app's navigation graph inside a toolbar, a locked drawer and a floating button, and
 * carries out the work that MainViewModel asks the screen to do. onCreate binds the layout, wires
 * the button, sets up navigation and full screen, and then setUpViewModel gives the view model an
 * ActivityCallBacks object and observes its event streams. Those streams drive dialogs, the
 * loading overlay, navigation and Intent-shaped tasks, which performTask dispatches by action
 * string. Shared-preference changes are handled only between onStart and onStop, where they
 * refresh the drawer header or switch location updates on or off. Each user touch fades the
 * floating button in and schedules it to fade out again.
 */
package com.valdara.driver.ui.screens

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.constants.Actions
import com.valdara.driver.databinding.ActivityMainBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.ScanType
import com.valdara.driver.utils.nfc.ScanCallBack
import com.valdara.driver.viewmodel.MainViewModel
import com.valdara.driver.viewmodel.MainViewModelFactory
import com.qaptive.base.ktx.ActivityHelper
import com.qaptive.base.models.Action
import com.qaptive.base.models.ActivityNavigationModel
import com.qaptive.base.models.LoadingMessage
import com.qaptive.base.models.Message
import com.qaptive.base.models.NavigationModel
import com.qaptive.base.utils.EventObserver
import java.util.Locale

/**
 * Acts as the navigation item listener, the preference change listener and the view model's
 * ExitActivityCallBack. goToPlayStore and exitApp are the two exit paths that the update dialog in
 * onResume offers.
 */
class MainActivity : BaseLocationActivity(), NavigationView.OnNavigationItemSelectedListener,
    SharedPreferences.OnSharedPreferenceChangeListener, MainViewModel.ExitActivityCallBack {
    /**
     * Data binding for activity_main, whose isLoading, message and floatingIcon variables are the
     * only state the loading overlay and the button icon read.
     */
    private lateinit var binder: ActivityMainBinding
    private lateinit var host: NavHostFragment
    private lateinit var navigationController: NavController
    /**
     * Created on first access, which is setUpViewModel inside onCreate, so onResume and the
     * permission callbacks always find it ready.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, MainViewModelFactory(App.getInstance()))[MainViewModel::class.java]
    }
    override fun getNavigationView(): NavigationView? {
        return findViewById(R.id.nav_view)
    }

    override fun getDrawerLayout(): DrawerLayout? {
        return findViewById(R.id.drawer_layout)
    }

    /**
     * Returning null leaves the base class without a drawer toggle, because the toolbar is wired
     * through NavigationUI in setupNavigationControl.
     */
    override fun getActionBarDrawerToggle(): ActionBarDrawerToggle? {
        return null
    }

    override fun getFloatingActionButton(): FloatingActionButton {
        return findViewById(R.id.fab)
    }

    /**
     * navigationController is lateinit and is assigned in setupNavigationControl, so a call before
     * onCreate reaches that point throws UninitializedPropertyAccessException.
     */
    public override fun getNavController(): NavController {
        return navigationController
    }

    /**
     * Only message and the isLoading flag reach the bound layout; title and dialogDismiss are
     * accepted but not used here.
     */
    override fun showLoading(title: String?, message: String?, dialogDismiss: Boolean) {
        binder.message = message
        binder.isLoading = true
    }

    override fun goToPlayStore() {
        // Opens a fixed web address in whichever app handles ACTION_VIEW.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://school.example/admin/login")
        startActivity(i)
    }

    override fun exitApp() {
        // Starting the home screen and then finishing moves the user out of the app and closes
        // this activity.
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        startActivity(homeIntent)
        finish()
    }

    /**
     * Shared by onUserInteraction, which clears every pending fade-out before it schedules a new
     * one.
     */
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that the window is built with the
        // no-action-bar theme.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        // Forces light mode for the whole process, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Starting values so the overlay is hidden and the button shows the map icon until the
        // view model changes them.
        binder.isLoading = false
        binder.message = ""
        binder.lifecycleOwner = this
        binder.floatingIcon = R.drawable.ic_map_with_way
        setSupportActionBar(findViewById(R.id.toolbar))
        val fab = findViewById<FloatingActionButton>(R.id.fab)
        // A click only acts while the button is visible, so a tap during a fade-out to GONE does
        // nothing; a null floatingAction also does nothing.
        fab.setOnClickListener { view: View? ->
            if (fab.visibility == View.VISIBLE) {
                floatingAction?.invoke()
            }/* Action on fab click */
        }
        setupNavigationControl()
        ActivityHelper.enterFullScreen(this)
        // Records full screen in the base class state right after entering it.
        inFulScreen = true
        setUpViewModel()
        mainViewModel.setCallBack(this)
    }

    /**
     * Stores the language, makes it the default locale and recreates the activity so its views are
     * rebuilt.
     */
    private fun switchLanguage(lang: String) {
        Preference.getInstance().language = lang
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val res = baseContext.resources
        val conf = res?.configuration
        conf?.setLocale(myLocale)
        conf?.setLayoutDirection(myLocale)
        if (conf != null) {
            baseContext?.createConfigurationContext(conf)
        }
        recreate()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the dialog, which cannot be dismissed, reappears each time
        // the user comes back while the flag stays set.
        if (mainViewModel.updateClickFlag) {
            showDialog(
                App.getInstance().getString(R.string.message),
                App.getInstance().getString(R.string.new_version_is_avialable),
                App.getInstance().getString(R.string.update),
                {
                    goToPlayStore()
                },
                App.getInstance().getString(R.string.exit),
                {
                    exitApp()
                },
                null,
                canDismiss = false, triggerActionOnDismiss = false
            )
        }
    }

    private fun setupNavigationControl() {
        host = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        navigationController = host.navController
        // The listed destinations count as top level, so the toolbar shows no up arrow on them.
        val builder = AppBarConfiguration.Builder(
            R.id.dashboardFragment, R.id.nfcScanFragment,
            R.id.qrScanFragment, R.id.conductorLoginFragment, R.id.tripDetailsFragment,
            R.id.tripListForLoginFragment,R.id.splashFragment
        )
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        NavigationUI.setupWithNavController(toolbar, navigationController, builder.build())
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Locked closed, so the drawer cannot be swiped open by the user.
        drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            GravityCompat.START
        )
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Together with the line above, this keeps the toolbar free of a title, which leaves room
        // for the menu.
        setTitle("")
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Back closes an open drawer first and only navigates back when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
// Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
//noinspection SimplifiableIfStatement
        return if (id == R.id.action_notification) {
            true
        } else if (id == R.id.fuelUpdate) {
            navigationController.navigate(R.id.action_fuel_update)
            true
        } else if (id == R.id.technicalSupport) {
            navigationController.navigate(R.id.action_technical_support)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
// Handle navigation view item clicks here.
        val id = item.itemId
        // Ids that match no branch still close the drawer and report the click as handled.
        if (id == R.id.rout_name) {
            navigationController.navigate(R.id.action_trip_details)
        } else if (id == R.id.about) {
            Log.d("Clicked", "clicked")
            navigationController.navigate(R.id.action_about_us)
        } else if (id == R.id.tecnical_suport) {
            Log.d("Clicked", "clicked")
            navigationController.navigate(R.id.action_technical_support)
        } else if (id == R.id.privacy) {
            navigationController.navigate(R.id.action_privacy_policy)
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    override fun hideLoading() {
        binder.isLoading = false
    }

    override fun toggleFloatingButtonSrc(@DrawableRes iconRes: Int) {
        binder.floatingIcon = iconRes
    }

    /**
     * Handles the three actions in the first when and returns; any other action falls through to
     * the NFC block. For example, ACTION_NFC_START with configs.scanType == NFC calls startScan
     * with `any` cast to ScanCallBack, and that cast throws if `any` is null or of another type.
     * When configs is null or the scan type is not NFC, NFC actions are dropped silently.
     */
    override fun performTask(task: Intent, any: Any?) {
        val action = task.action
        if (action != null) {
            when (action) {
                Actions.INIT_MAIN_VIEWMODEL -> {
                    mainViewModel.initViewModel()
                    return
                }
                Actions.ACTION_GET_CONFIG -> {
                    mainViewModel.getConfigs()
                    return
                }
                Actions.ACTION_SOS -> {
                    sendSos()
                    return
                }
            }
        }
        val configs = Preference.getInstance().configs
        if (configs?.scanType == ScanType.NFC && task.action != null) {
            when (task.action) {
                Actions.ACTION_NFC_START -> mainViewModel.startScan(
                    this,
                    any as ScanCallBack
                )
                Actions.ACTION_NFC_STOP -> mainViewModel.stopScan(this)
            }
        }
    }

    private fun setUpViewModel() {
        // The callbacks must be registered before initViewModel below, so that the view model can
        // use permissions, the device id and location control from its first step.
        mainViewModel.setActionCallBacks(object : MainViewModel.ActivityCallBacks {
            override fun hasPhoneStatePermission(): Boolean {
                return checkPhoneStatePermission()
            }

            override fun getPhoneStatePermission(requestCode: Int) {
                requestPhoneStatePermission(requestCode)
            }

            @SuppressLint("MissingPermission")
            override fun getIMEI(): String? {
                return this@MainActivity.IMEI
            }

            override fun startLocationService(
                needToSend: Boolean,
                needForegroundService: Boolean
            ) {
                startLocationUpdates(needToSend, needForegroundService)
            }

            override fun stopLocationService() {
                stopLocationUpdates()
            }

            override fun startActivity(intent: Intent) {
                this@MainActivity.startActivity(intent)
            }

            override fun finishApp() {
                finish()
            }
        })
        mainViewModel.initViewModel()
        mainViewModel.infoMessage.observe(this, EventObserver { it: Message ->
            if (it.context == null) {
                it.context = this@MainActivity
            }
            showDialog(
                it.title,
                it.message,
                it.positiveButton,
                it.positiveAction,
                it.negativeButton,
                it.negativeAction,
                it.neutralButton,
                it.triggerActionOnDismiss,
                it.canDismiss
            )
        })
        // A loading event either shows the overlay, filling in a missing context first, or hides
        // it; there is no third state.
        mainViewModel.loading.observe(this, EventObserver { it: LoadingMessage ->
            if (it.isLoading) {
                if (it.context == null) {
                    it.context = this@MainActivity
                }
                showLoading(it.title, it.message, it.canDismiss)
            } else {
                hideLoading()
            }
        })
        mainViewModel.action.observe(
            this,
            EventObserver { it: Action -> performTask(it.task, it.any) })
        // These observers are tied to this activity's lifecycle, so navigation requests take
        // effect only while the activity is at least started.
        mainViewModel.navDirections.observe(this,
            EventObserver { it: NavDirections ->
                onNavigateAction(
                    it
                )
            })
        mainViewModel.activityNavigation.observe(this,
            EventObserver { it: ActivityNavigationModel ->
                if (it.intent != null) {
                    onNavigateToActivity(it.intent!!, it.finishCurrent)
                } else {
                    onNavigateToActivity(it.activityClass!!, it.finishCurrent)
                }
            })
        mainViewModel.upNavigation.observe(this,
            EventObserver { done: Boolean -> onNavigateUp() })
        mainViewModel.navigate.observe(this,
            EventObserver { it: NavigationModel ->
                onNavigate(
                    it.id,
                    it.bundle
                )
            })
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered in onStart and removed in onStop, so preference changes made
        // while the activity is stopped trigger nothing here.
        Preference.getInstance().registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        Preference.getInstance().unregisterOnSharedPreferenceChangeListener()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only two keys are acted on: "route" refreshes the drawer header and
        // "is_location_service_needed" starts or stops location updates from the stored flag. All
        // other keys are ignored.
        if (key == "route") {
            setSideBar()
        } else if (key == "is_location_service_needed") {
            if (Preference.getInstance().isLocationServiceRequired) {
                startLocationUpdates()
            } else {
                stopLocationUpdates()
            }
        }
    }

    fun onSosClick() {
        sendSos()
    }

    private fun sendSos() {
        navigationController.navigate(R.id.action_sos)
    }

    fun checkPhoneStatePermission(): Boolean {
        // Returns true only when READ_PHONE_STATE is currently granted.
        val permissionState = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    fun requestPhoneStatePermission(requestCode: Int) {
        val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this, Manifest.permission.READ_PHONE_STATE
        )
// Provide an additional rationale to the user. This would happen if the user denied the
// request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            Log.v(
                TAG,
                "Displaying permission rationale to provide additional context."
            )
            // The permission is requested only if the user taps OK, because the dialog passes no
            // negative action.
            showDialog(
                getString(R.string.app_permissions),
                getString(R.string.permission_phone), getString(R.string.ok),
                {
// Request permission
                    ActivityCompat.requestPermissions(
                        this@MainActivity,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        requestCode
                    )
                },
                null,
                null
            )
        } else {
            Log.v(TAG, "Requesting permission")
// Request permission. It's possible this can be auto answered if device policy
// sets the permission in a given state or the user denied the request
// previously with the "Don't ask again" checkbox checked.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                requestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The view model sees the result before the base class does, matched by the requestCode it
        // passed to getPhoneStatePermission.
        mainViewModel.onRequestPermissionsResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /*
     * Returns the IMEI for this device, or null if not known */
    val IMEI: String?
        get() {
            val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            // Returns null on Android 10 and later without reading anything; on Android 8 and 9 it
            // reads imei, and on older versions deviceId. Both reads need READ_PHONE_STATE and
            // throw SecurityException without it.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                null
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.imei
            } else {
                telephonyManager.deviceId
            }
        }

    private fun setSideBar() {
        // Reads the first header view of the navigation view; a null tripDetails writes null text
        // into both labels.
        val conductor_name =
            (findViewById<View>(R.id.nav_view) as NavigationView).getHeaderView(0)
                .findViewById<View>(R.id.conductor_name) as TextView
        conductor_name.text = Preference.getInstance().tripDetails?.conductorName
        val route_name = (findViewById<View>(R.id.nav_view) as NavigationView).getHeaderView(0)
            .findViewById<View>(R.id.route_name) as TextView
        route_name.text = Preference.getInstance().tripDetails?.route
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Example: a touch at 0 ms while the button is GONE fades it in over 200 ms. The task
        // posted for 2000 ms starts a fade-out with a 1000 ms offset and a 1000 ms duration, so
        // the button reaches GONE at about 4000 ms. Any touch before then cancels the pending task
        // and starts the 2 s wait again.
        if (isFloatingButtonEnabled()) {
            handler.removeCallbacksAndMessages(null)
            if (findViewById<View>(R.id.fab).visibility == View.GONE) {
                fadeInAnimation(findViewById(R.id.fab), 200)
            }
            handler.postDelayed({ fadeOutAnimation(findViewById(R.id.fab), 1000) }, 2000)
        }
    }

    private fun fadeInAnimation(view: View, animationDuration: Long) {
        val fadeInAnimation = AlphaAnimation(0f, 1f)
        fadeInAnimation.interpolator = DecelerateInterpolator()
        fadeInAnimation.duration = animationDuration
        fadeInAnimation.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The enabled check runs again when the animation ends, so a button disabled
                // during the fade-in ends up GONE rather than visible.
                if (isFloatingButtonEnabled()) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        })
        view.startAnimation(fadeInAnimation)
    }

    private fun fadeOutAnimation(view: View, animationDuration: Long) {
        // Does nothing if the button has been disabled in the meantime, which leaves its
        // visibility as it is.
        if (isFloatingButtonEnabled()) {
            val fadeOutAnimation = AlphaAnimation(1f, 0f)
            fadeOutAnimation.interpolator = AccelerateInterpolator()
            // startOffset is set equal to the duration, so passing 1000 gives a one second pause
            // followed by a one second fade.
            fadeOutAnimation.startOffset = animationDuration
            fadeOutAnimation.duration = animationDuration
            fadeOutAnimation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = View.GONE
                }
            })
            view.startAnimation(fadeOutAnimation)
        }
    }

    fun stopLiveLocationService() {
        // Delegates to the base class's live-location stop, which is separate from the
        // stopLocationUpdates path driven by preferences.
        stopLocationLiveUpdates()
    }
}
