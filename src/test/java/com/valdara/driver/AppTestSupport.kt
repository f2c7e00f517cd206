package com.valdara.driver

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.api.APIClient
import com.valdara.driver.constants.APIUrls
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.ui.screens.MainActivity
import com.valdara.driver.utils.ImageUtils
import com.valdara.driver.utils.location.GPSTracker
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.backend.StubServer

/**
 * The shared harness of the Robolectric tests and of the start command ([Launch]).
 *
 * How a test uses it:
 * ```
 * @RunWith(RobolectricTestRunner::class)
 * class SomeFlowTest {
 *     @get:Rule val app = AppTestSupport.Reset()            // fresh backend and stored state
 *     @Test fun flow() {
 *         AppTestSupport.registerDevice("DEV-0001")          // preset Preference for the flow
 *         val activity = AppTestSupport.launch()             // as the launcher starts the app
 *         AppTestSupport.waitUntil { destination(activity) == R.id.conductorLoginFragment }
 *         ... click views, then AppTestSupport.settle() ...
 *         assertEquals(1, AppTestSupport.server.state().registeredDevices.size)
 *     }
 * }
 * ```
 * - [server]: the stub backend (stubs/backend), one per JVM (strictly, per Robolectric sandbox,
 *   and there is one sandbox for the single SDK configured), on a free loopback port. The system
 *   property driver.api.url points at it before APIUrls is read.
 * - Retrofit hands its callbacks to the main looper, as on a device (the JVM is named Dalvik for
 *   it, see [server]); Robolectric runs that looper only when asked, so [settle] and [waitUntil]
 *   idle it again and again while answers arrive from OkHttp's threads.
 */
object AppTestSupport {

    val server: StubServer by lazy {
        // Retrofit picks its main-thread callback executor only on "Dalvik", as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        StubServer.start(0).also { System.setProperty("driver.api.url", it.baseUrl()) }
    }

    /**
     * Each test starts with the backend's seed state and no stored app state: the app's singletons
     * outlive a test in the sandbox, so after each test they are rebuilt, to bind to the next
     * test's Application (whose onCreate already uses them) rather than keep this one's data.
     */
    class Reset : ExternalResource() {
        override fun before() {
            server.reset()
            // A late callback of the last test may have bound them to its Application again.
            renew(Preference.instance)
            renew(DataBaseHandler.instance)
        }

        override fun after() {
            // The app is closed, as a user closes it, so that its receivers in the process-wide
            // LocalBroadcastManager do not hear the next test's broadcasts.
            if (::launched.isInitialized && !launched.get().isDestroyed) launched.pause().stop().destroy()
            renew(Preference.instance)
            renew(DataBaseHandler.instance)
            renew(ImageUtils.instance)
        }
    }

    /** Copies the fields of a newly built instance into the singleton. */
    private fun renew(singleton: Any) {
        val type = singleton.javaClass
        val constructor = type.getDeclaredConstructor().apply { isAccessible = true }
        val fresh = constructor.newInstance()
        for (field in type.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            field.set(singleton, field.get(fresh))
        }
    }

    /** Stores what registering a device stores, for the stub's seeded device [deviceId]. */
    fun registerDevice(deviceId: String, deviceName: String = "Bus tablet", schoolId: String = "S1") {
        Preference.instance.imeiNumber = deviceId
        Preference.instance.deviceName = deviceName
        Preference.instance.setSchool(schoolId)
    }

    /** The controller of the activity that [launch] started last. */
    lateinit var launched: ActivityController<Activity>

    /**
     * Starts the activity that the manifest's launcher intent names, as the launcher does, with
     * the phone-state permission granted as the user would grant it, and lets it settle. As the
     * system would, it creates the location service that the activity binds to.
     */
    fun launch(): MainActivity {
        server
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val tracker = Intent(app, GPSTracker::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            tracker, ComponentName(app, GPSTracker::class.java),
            Robolectric.buildService(GPSTracker::class.java, tracker).create().get().onBind(tracker)
        )
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        launched = Robolectric.buildActivity(type, Intent(intent)).setup()
        settle()
        return launched.get() as MainActivity
    }

    /** The host has an NFC reader, switched on. */
    fun nfcReaderOn() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        nfc().setEnabled(true)
    }

    fun nfc(): ShadowNfcAdapter = Shadow.extract(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication()))

    /** A card held to the reader, its id given as the stub's data writes it. */
    fun tapCard(hexId: String, settle: Boolean = true) {
        val id = hexId.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        nfc().dispatchTagDiscovered(Tag.createMockTag(id, intArrayOf(1), arrayOf(Bundle()), 0L))
        if (settle) settle()
    }

    /** Waits for a row of the screen's list to show [text], then taps it. */
    fun tapRow(activity: MainActivity, text: String) {
        waitUntil { screenTexts(activity).contains(text) }
        val list = views(activity, RecyclerView::class.java).first()
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }.performClick()
        settle()
    }

    /** Runs the main looper until [condition] holds, failing after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for the app" }
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until no API call is in flight and nothing is left to run for a while. */
    fun settle() {
        val client = APIClient.getInstance(APIUrls.BASE_URL).callFactory() as OkHttpClient
        var quiet = 0
        waitUntil {
            val idle = client.dispatcher.runningCallsCount() == 0 &&
                shadowOf(Looper.getMainLooper()).isIdle
            quiet = if (idle) quiet + 1 else 0
            quiet >= 5
        }
    }

    /** The id of the screen the navigation graph shows. */
    fun destination(activity: MainActivity): Int? = activity.getNavController().currentDestination?.id

    /** The screen (fragment) the navigation host shows. */
    fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /** The shown views of [type] on the current screen, in layout order. */
    fun <T : View> views(activity: MainActivity, type: Class<T>): List<T> {
        val found = ArrayList<T>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (type.isInstance(view)) found.add(type.cast(view))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(screen(activity).requireView())
        return found
    }

    /** The dialog on top, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts a user sees: the shown views of the window, then those of a showing dialog. */
    fun screenTexts(activity: Activity): List<String> =
        texts(activity.window.decorView) + dialog()?.window?.decorView?.let { texts(it) }.orEmpty()

    /** The texts a user sees in [view] and the views under it. */
    fun texts(view: View): List<String> = ArrayList<String>().also { collectTexts(view, it) }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifBlank { view.hint?.toString().orEmpty() }
            if (text.isNotBlank()) into.add(text)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
