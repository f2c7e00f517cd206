/*
 * Runs a started trip through the real dashboard, chat and notification screens and through
 * FCMService. startTrip registers the device and stores the trip details, the chat room id and the
 * uid. It marks the trip started before launching, so the app opens on the dashboard. postToRoom
 * writes a message straight into the database path the chat screen reads, and rows lays out a
 * RecyclerView to read its visible rows. The tests cover chat sending and receiving, the
 * notification list, a push message and its badge, and the sending of a new FCM token during a
 * trip.
 */
package com.valdara.driver.ui.screens

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import com.valdara.driver.AppTestSupport
import com.valdara.driver.R
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.ChatMessage
import com.valdara.driver.models.MessageItemUi
import com.valdara.driver.models.TripDetails
import com.valdara.driver.models.TripType
import com.valdara.driver.utils.fcm.FCMService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat room, the notification list and push messages of a started trip, through the real
 * dashboard, chat and notification screens and FCMService.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAndNotificationsTest {
    @get:Rule
    val app = AppTestSupport.Reset()

    /**
     * A getter, so each read fetches the stub server's current state.
     */
    private val server get() = AppTestSupport.server.state()

    private lateinit var activity: MainActivity

    /** A started trip opened from the launcher, with its chat room stored as picking it stores it. */
    private fun startTrip(tripId: String, schoolId: String, deviceId: String) {
        // Everything is stored before launch so that the activity starts on the dashboard, which
        // waitUntil below waits for.
        AppTestSupport.registerDevice(deviceId, schoolId = schoolId)
        Preference.instance.saveTripDetails(TripDetails().apply {
            this.tripId = tripId
            tripType = TripType.PICK
            this.schoolId = schoolId
            conductorName = "Sam Driver"
        })
        // "room-" plus the trip id matches what choosing a trip stores, as ConductorFlowsTest
        // expects room-T101 for T101.
        Preference.instance.chatRoomId = "room-$tripId"
        Preference.instance.setUID("driver-uid")
        Preference.instance.startTrip()
        activity = AppTestSupport.launch()
        AppTestSupport.waitUntil { AppTestSupport.destination(activity) == R.id.dashboardFragment }
        AppTestSupport.dialog()?.dismiss() // the optional update offered on start
    }

    /**
     * The current screen is the first child fragment of the nav host.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments[0]

    /**
     * push() adds a new child key under the room, so each call adds a message instead of
     * overwriting one; the row later shows "Parent" as its sender name.
     */
    private fun postToRoom(room: String, from: String, text: String) =
        FirebaseDatabase.getInstance().getReference("/user-messages/$room").push()
            .setValue(ChatMessage(null, "Parent", text, from, 1700000000L, "parent", false), null)

    /** The laid-out rows of [list]: their view type and the texts they show. */
    private fun rows(list: RecyclerView): List<Pair<Int, List<String>>> {
        // RecyclerView creates children only after measure and layout. The list is 1080 wide
        // exactly and at most 5000 high, so rows beyond that height are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            list.getChildViewHolder(row).itemViewType to
                listOf(R.id.username_txt, R.id.content_txt).map { row.findViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun chatShowsTheRoomAndSendsMineAndReceivesTheirs() {
        // Posted before the trip starts, so the first row comes from the room's existing messages,
        // not from a live update.
        postToRoom("room-T201", "parent-1", "Is the bus on time?")
        startTrip("T201", "S2", "DEV-0002")
        // The dashboard hosts child fragments; the one whose "filter" argument is "all" carries
        // the chat tab.
        val all = screen().childFragmentManager.fragments.first { it.arguments?.getString("filter") == "all" }
        all.requireView().findViewById<View>(R.id.tab_chat).performClick()
        AppTestSupport.settle()
        assertEquals(R.id.chatFragment, AppTestSupport.destination(activity))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf(MessageItemUi.TYPE_FRIEND_MESSAGE to listOf("Parent", "Is the bus on time?")), rows(list))

        val input = activity.findViewById<TextView>(R.id.et_message)
        val send = activity.findViewById<View>(R.id.btn_send)
        // Whitespace-only text sends nothing: the row count stays at 1.
        input.text = "   "
        send.performClick()
        AppTestSupport.settle()
        assertEquals(1, rows(list).size)

        input.text = "Ten minutes away"
        send.performClick()
        AppTestSupport.settle()
        // Own messages use the other view type and carry the conductor name from the trip details;
        // the input is cleared after sending.
        assertEquals(MessageItemUi.TYPE_MY_MESSAGE to listOf("Sam Driver", "Ten minutes away"), rows(list).last())
        assertEquals("", input.text.toString())

        // Unsent text stays in the input while an incoming message arrives. That makes 3 rows: the
        // earlier one, the driver's, and the new one.
        input.text = "Almost"
        postToRoom("room-T201", "parent-2", "Thank you")
        AppTestSupport.settle()
        assertEquals(MessageItemUi.TYPE_FRIEND_MESSAGE to listOf("Parent", "Thank you"), rows(list).last())
        assertEquals(3, rows(list).size)
        assertEquals("Almost", input.text.toString())

        // Back from another screen, the room shows each message once.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.about, 0)
        AppTestSupport.settle()
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.settle()
        assertEquals(R.id.chatFragment, AppTestSupport.destination(activity))
        assertEquals(3, rows(activity.findViewById(R.id.recycler_view)).size)
    }

    @Test
    fun notificationListShowsTheTripsNotifications() {
        // School S1's trip T101 has notifications on the stub, which the list must show.
        startTrip("T101", "S1", "DEV-0001")
        shadowOf(activity).clickMenuItem(19) // the dashboard's notifications item
        AppTestSupport.settle()
        assertEquals(R.id.notificationListFragment, AppTestSupport.destination(activity))
        val texts = AppTestSupport.screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Route change", "The Bay Rd stop moves to the north gate today")))
        // The empty layout is hidden once the list has items.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptylayout).visibility)
    }

    @Test
    fun pushMessageNotifiesCountsOnTheBadgeAndTheListClearsIt() {
        startTrip("T201", "S2", "DEV-0002")
        // A RemoteMessage is built from a bundle with notification title and body keys, and
        // onMessageReceived is called directly on a service that Robolectric created.
        val push = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Route change")
            putString("gcm.n.body", "Use the north gate")
        }
        Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        AppTestSupport.settle()
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals("Route change", shadowOf(tray.allNotifications.single()).contentTitle)
        // One push gives a badge count of 1.
        assertEquals("1", (screen() as DashboardFragment).notificationBadge!!.text.toString())

        shadowOf(activity).clickMenuItem(19)
        AppTestSupport.settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptylayout).visibility) // T201 has none
        // Opening the list also clears the posted notification from the tray.
        assertTrue(tray.allNotifications.isEmpty())
    }

    @Test
    fun newTokenIsStoredAndSentOnlyDuringATrip() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // Before any trip the token is only stored; nothing reaches the server.
        service.onNewToken("token-before")
        AppTestSupport.settle()
        assertEquals("token-before", Preference.instance.getFCMToken())
        assertTrue(server.fcmTokens.isEmpty())

        startTrip("T201", "S2", "DEV-0002")
        service.onNewToken("token-during")
        AppTestSupport.settle()
        // single() requires exactly one upload, so the token stored earlier is not sent when the
        // trip starts, only the one that arrives during it.
        val sent = server.fcmTokens.single()
        assertEquals("token-during", sent.get("token").asString)
        assertEquals("T201", sent.get("trip_id").asString)
        assertEquals("token-during", Preference.instance.getFCMToken())
    }
}
