/*
 * Drives a started trip through the app's real screens under Robolectric and checks both what the
 * screens show and what the stub server records. Each test first calls startTrip, which registers
 * the device, logs the conductor in, picks the route and starts it, then waits until the
 * dashboard's tabs carry counts. The helpers form a chain: screen finds the fragment in the nav
 * host, page picks one of the dashboard's child pages by its filter argument, and rows lays out
 * that page's RecyclerView. From those rows, row, press and hasRow find a passenger by the texts a
 * row shows. Server state is read through a getter at each use, so a waitUntil lambda sees changes
 * made after the test began.
 */
package com.valdara.driver.ui.screens

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.valdara.driver.AppTestSupport
import com.valdara.driver.AppTestSupport.tapCard
import com.valdara.driver.R
import com.valdara.driver.viewmodel.RouteViewModel
import com.valdara.driver.viewmodel.StudentListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A running trip through the real dashboard, student lists, dialogs, trip summary, employee search
 * and route screens: T201 of the NFC school (ST-004 Olivia Chen, card 04E1F2A3B4, boarding first;
 * ST-005 Ethan Ward, card 04E1F2A3B5; employee Priya Nair, card 04AA000104).
 */
@RunWith(RobolectricTestRunner::class)
class RunningTripTest {
    /**
     * Applied as a JUnit rule, so Reset wraps every test method in this class.
     */
    @get:Rule
    val app = AppTestSupport.Reset()

    /**
     * A getter, not a stored value: each use calls state() again, so repeated checks inside
     * waitUntil see the stub's latest state.
     */
    private val server get() = AppTestSupport.server.state()

    /**
     * Set only by startTrip; every test calls startTrip first, because the helpers below read this
     * lateinit field.
     */
    private lateinit var activity: MainActivity

    /**
     * On the NFC school's device, conductor C2 logs in with their card, chooses T201 (Harbour line)
     * and starts it with the same card.
     */
    private fun startTrip() {
        AppTestSupport.registerDevice("DEV-0002", schoolId = "S2")
        AppTestSupport.nfcReaderOn()
        activity = AppTestSupport.launch()
        // The first tap logs the conductor in; the same card is tapped again after the start
        // button to start the trip.
        tapCard("04B5C6D7E8")
        AppTestSupport.tapRow(activity, "Harbour line")
        click(activity.findViewById(R.id.start_trip_button))
        tapCard("04B5C6D7E8")
        // Waits until the tabs carry counts and All is not zero, so no test goes on before the
        // roster is loaded; the null-safe check copes with tabs returning an empty list while the
        // tab bar is not shown yet.
        AppTestSupport.waitUntil { tabs().firstOrNull()?.startsWith("All (") == true && tabs()[0] != "All (0)" }
    }

    /**
     * The current screen is the first child fragment of the nav host; the !! fails the test at
     * once if the host fragment is missing.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments[0]

    /**
     * Returns the tab labels in order, or an empty list when the screen has no tab bar, so callers
     * using firstOrNull get null instead of a crash.
     */
    private fun tabs(): List<String> {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout) ?: return emptyList()
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The dashboard's page of [filter] ("all", "in_bus", ...). */
    private fun page(filter: String): Fragment =
        screen().childFragmentManager.fragments.first { it.arguments?.getString("filter") == filter }

    /** The rows of the list of [fragment], laid out as on a screen. */
    private fun rows(fragment: Fragment): List<View> {
        // Takes the first RecyclerView in a depth-first search of the fragment's views; the cast
        // fails the test if there is none.
        val list = find(fragment.requireView()) { it is RecyclerView } as RecyclerView
        // Measures at 1080 px wide and at most 5000 px high, then lays out, so the list binds rows
        // without a real window; rows that do not fit in that height are not laid out and are not
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts that each row of the list of [fragment] shows, leaving out rows that show none. */
    private fun rowTexts(fragment: Fragment) = rows(fragment).map { AppTestSupport.texts(it) }.filter { it.isNotEmpty() }

    /** Presses [button] of [name]'s row once it is shown, tapping the student first if it is not. */
    private fun press(fragment: Fragment, name: String, button: Int) {
        // The row's second child is the part a tap expands; if the button is hidden, that child is
        // tapped first. The row is looked up again after each click because the list may have
        // rebound its views.
        if (!row(fragment, name).findViewById<View>(button).isShown) click((row(fragment, name) as ViewGroup).getChildAt(1))
        // The assertion inside also fails the test here if the button is still hidden after the
        // tap.
        click(row(fragment, name).findViewById<View>(button).also { assertTrue(it.isShown) })
    }

    /** The row that shows [name] in the list of [fragment]. */
    private fun row(fragment: Fragment, name: String): View =
        rows(fragment).first { row -> AppTestSupport.texts(row).contains(name) }

    /**
     * row throws from first when no row shows the name, and runCatching turns that into false.
     */
    private fun hasRow(fragment: Fragment, name: String) = runCatching { row(fragment, name) }.isSuccess

    /**
     * Pre-order, depth-first search: the view itself is checked before its children, the first
     * match in child order is returned, and null when nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Each click is followed by AppTestSupport.settle, so callers never have to wait themselves
     * before asserting.
     */
    private fun click(view: View) {
        view.performClick()
        AppTestSupport.settle()
    }

    /**
     * Clicks a view inside the open dialog; the !! fails the test when no dialog is showing.
     */
    private fun clickDialog(id: Int) = click(AppTestSupport.dialog()!!.findViewById(id))

    /**
     * Matches substrings across every text on screen, so a message inside a longer text still
     * counts.
     */
    private fun shows(text: String) = AppTestSupport.screenTexts(activity).any { it.contains(text) }

    /**
     * Scoped to the activity, so every call here returns the same StudentListViewModel for that
     * activity.
     */
    private fun viewModel() = ViewModelProvider(activity)[StudentListViewModel::class.java]

    @Test
    fun manualPickThenDropMovesTheStudentAndDropWaitsForAllPicked() {
        startTrip()
        // Right after the start, both students are listed under All and every other tab counts
        // zero.
        assertEquals(listOf("All (2)", "In bus (0)", "Dropped (0)", "Absent (0)"), tabs())

        press(page("all"), "Olivia Chen", R.id.pick_drop_button)
        clickDialog(R.id.positive_button)
        // Both conditions must hold together: the in-bus count on screen and the PICK status the
        // stub recorded for ST-004.
        AppTestSupport.waitUntil { tabs()[1] == "In bus (1)" && server.studentStatus("T201", "ST-004") == "PICK" }
        // Row 0 is the stop header, row 1 the student under it with the class.
        val inBus = rowTexts(page("in_bus"))
        assertEquals(listOf("Harbour Rd"), inBus[0])
        assertTrue(inBus[1].containsAll(listOf("Olivia Chen", "Class 2 - C")))

        // A second press asks to drop, which is refused with the pick-all error while ST-005 is
        // still not picked.
        press(page("all"), "Olivia Chen", R.id.pick_drop_button)
        assertTrue(shows(activity.getString(R.string.pick_all_students_error)))
        AppTestSupport.dialog()!!.dismiss()

        // Enabling drop, confirmed with the dialog's positive button (button1), lets the same
        // press drop the student although not everyone is picked.
        click(page("all").requireView().findViewById(R.id.tab_enableDrop))
        clickDialog(android.R.id.button1)
        press(page("all"), "Olivia Chen", R.id.pick_drop_button)
        clickDialog(R.id.positive_button)
        AppTestSupport.waitUntil { tabs() == listOf("All (2)", "In bus (0)", "Dropped (1)", "Absent (0)") }
        AppTestSupport.waitUntil { server.studentStatus("T201", "ST-004") == "DROP" }
    }

    @Test
    fun eachStopHeadsItsStudentsWithTheirClassAddressAndButtons() {
        startTrip()
        // Each stop header row is followed by its student's row with class and wing; the second
        // stop's student comes first in this list.
        val roster = { fragment: Fragment ->
            val shown = rowTexts(fragment)
            assertEquals(listOf("Palm St"), shown[0])
            assertTrue(shown[1].containsAll(listOf("Ethan Ward", "Class 11 - A", "Senior wing")))
            assertEquals(listOf("Harbour Rd"), shown[2])
            assertTrue(shown[3].containsAll(listOf("Olivia Chen", "Class 2 - C", "Junior wing")))
        }
        roster(page("all"))
        // Tapping a student shows the row's pick/drop and absent buttons.
        click((row(page("all"), "Olivia Chen") as ViewGroup).getChildAt(1))
        // The expanded row must now carry both the pick and the absent labels.
        assertTrue(AppTestSupport.texts(row(page("all"), "Olivia Chen")).containsAll(
            listOf(activity.getString(R.string.pick), activity.getString(R.string.absent))))

        // The search entry is a TextView showing an icon-font string, so it is found by that text
        // among the shown views rather than by id.
        val search = activity.getString(R.string.icon_search_outline)
        click(find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == search }!!)
        assertEquals(R.id.studentListFragment, AppTestSupport.destination(activity))
        // The student list opened from search must show the same roster, in the same order, as the
        // dashboard page.
        roster(screen())
    }

    @Test
    fun absentIsSentAndTheTripSummaryCountsIt() {
        startTrip()

        press(page("all"), "Ethan Ward", R.id.absent_button)
        clickDialog(R.id.positive_button)
        // Tab 3 is Absent; the stub must also hold ABSENT for ST-005.
        AppTestSupport.waitUntil { tabs()[3] == "Absent (1)" && server.studentStatus("T201", "ST-005") == "ABSENT" }

        activity.getNavController().navigate(R.id.action_dashboard_to_about)
        // The safe cast keeps the lambda from throwing while the dashboard is still the current
        // screen, and waiting on the total lets the summary fill in after navigation.
        AppTestSupport.waitUntil { (screen() as? AboutFragment)?.binder?.totalStudents == "2" }
        val summary = (screen() as AboutFragment).binder
        // Order is total, in bus, dropped, absent: the absent student counts only as absent, the
        // total stays 2.
        assertEquals(listOf("2", "0", "0", "1"), listOf(summary.totalStudents, summary.inBusStudentCount,
            summary.dropStudentCount, summary.absentStudentCount))
        assertEquals("Harbour line", summary.tripDetail!!.route)
    }

    @Test
    fun cardsPickThenDropAndAnUnknownCardIsReported() {
        startTrip()

        // A card of a student not yet in the bus picks them; tapping the same card again drops
        // them.
        tapCard("04E1F2A3B5")
        AppTestSupport.waitUntil { server.studentStatus("T201", "ST-005") == "PICK" }
        tapCard("04E1F2A3B5")
        AppTestSupport.waitUntil { server.studentStatus("T201", "ST-005") == "DROP" }
        // Both events reached the server with the NFC event type.
        assertEquals(listOf("NFC", "NFC"), server.studentEvents.map { it.get("event_type").asString })

        // A card belonging to no one in the trip brings up the not-in-trip message.
        tapCard("0102030405")
        assertTrue(shows(activity.getString(R.string.student_not_in_trip_msg)))
    }

    @Test
    fun parentsOfAStudentShowFromTheLocalRoster() {
        startTrip()

        // The call button must bring the parent's name onto the screen.
        press(page("all"), "Olivia Chen", R.id.call_button)

        assertTrue(shows("Wei Chen"))
    }

    @Test
    fun bulkDropDropsEveryoneInTheBus() {
        startTrip()
        // Both cards are tapped so both students are in the bus before the bulk drop.
        tapCard("04E1F2A3B4")
        tapCard("04E1F2A3B5")
        AppTestSupport.waitUntil { tabs()[1] == "In bus (2)" }

        click(page("in_bus").requireView().findViewById(R.id.bulk_drop_button))

        AppTestSupport.waitUntil { tabs() == listOf("All (2)", "In bus (0)", "Dropped (2)", "Absent (0)") }
        // Exactly one bulk-drop request reached the server, listing both student ids in this
        // order.
        assertEquals(listOf("ST-004", "ST-005"), server.bulkDrops.single().getAsJsonArray("dropped").map { it.asString })
    }

    @Test
    fun anEventMadeWhileTheServerIsDownIsSentOnceItIsBack() {
        startTrip()
        // With the stub paused, the tap still moves the student on screen; the finally block
        // resumes the server even if the wait fails.
        AppTestSupport.server.pause()
        try {
            tapCard("04E1F2A3B4")
            AppTestSupport.waitUntil { tabs()[1] == "In bus (1)" }
        } finally {
            AppTestSupport.server.resume()
        }
        // Nothing reached the server while it was paused.
        assertEquals("NONE", server.studentStatus("T201", "ST-004"))

        // Leaves the dashboard and comes back to it; after that the pending pick must reach the
        // server and the count must stay at one.
        activity.getNavController().navigate(R.id.action_dashboard_to_about)
        AppTestSupport.settle()
        activity.getNavController().navigateUp()
        AppTestSupport.settle()

        AppTestSupport.waitUntil { server.studentStatus("T201", "ST-004") == "PICK" }
        AppTestSupport.waitUntil { tabs()[1] == "In bus (1)" }
    }

    @Test
    fun anEmployeeAddedByTapRidesInTheBus() {
        startTrip()
        // The add button on the All page opens the employee search screen.
        click(page("all").requireView().findViewById(R.id.add_button))
        assertEquals(R.id.searchEmployeeFragment, AppTestSupport.destination(activity))
        AppTestSupport.waitUntil { hasRow(screen(), "Priya Nair") }

        // On the search screen the row's absent_button id is the control that adds the employee,
        // and pressing it shows the added message.
        press(screen(), "Priya Nair", R.id.absent_button)
        assertTrue(shows("Priya Nair is added to the trip."))
        clickDialog(android.R.id.button1)

        assertEquals(R.id.dashboardFragment, AppTestSupport.destination(activity))
        // The added employee counts in All and In bus, giving three and one.
        AppTestSupport.waitUntil { tabs() == listOf("All (3)", "In bus (1)", "Dropped (0)", "Absent (0)") }
        // The stub records PICK_ADDED for an employee added this way, not PICK.
        assertEquals("PICK_ADDED", server.studentStatus("T201", "EMP-004"))
    }

    @Test
    fun anEmployeeAddedByCardLeavesNoneToFind() {
        startTrip()
        click(page("all").requireView().findViewById(R.id.add_button))
        AppTestSupport.waitUntil { hasRow(screen(), "Priya Nair") }

        // Tapping the employee's card on the search screen adds them just as the button does.
        tapCard("04AA000104")
        assertTrue(shows("Priya Nair is added to the trip."))
        clickDialog(android.R.id.button1)
        assertEquals("PICK_ADDED", server.studentStatus("T201", "EMP-004"))

        // With the only employee already added, opening search again finds no one.
        click(page("all").requireView().findViewById(R.id.add_button))
        assertTrue(shows("No employee found"))
    }

    @Test
    fun routeScreenDecodesTheServersRouteAndNavigatesToTheNextStop() {
        startTrip()
        tapCard("04E1F2A3B4")
        AppTestSupport.waitUntil { tabs()[1] == "In bus (1)" }

        // The fab on the dashboard opens the route screen.
        click(activity.findViewById(R.id.fab))
        assertEquals(R.id.routeFragment, AppTestSupport.destination(activity))
        val paths = ArrayList<List<Pair<Double, Double>>>()
        // Replaces the map callback so polylines are captured without a real map; each point is
        // rounded to five decimals, e.g. 25.2650000001 becomes 2526500 / 1e5 = 25.265.
        ViewModelProvider(screen())[RouteViewModel::class.java].callBackMap = object : RouteViewModel.MapCallBack {
            override fun addPolyline(path: ArrayList<LatLng>) {
                paths.add(path.map { Math.round(it.latitude * 1e5) / 1e5 to Math.round(it.longitude * 1e5) / 1e5 })
            }
        }
        AppTestSupport.settle()
        // The server's route gives exactly one polyline of four points.
        assertEquals(listOf(listOf(25.265 to 51.525, 25.27 to 51.53, 25.275 to 51.535, 25.28 to 51.54)), paths)

        // Moves on to the next stop in the sequence; the fab on the route screen then starts a
        // navigation intent to that stop.
        viewModel().setNextInSequence()
        click(activity.findViewById(R.id.fab))
        val navigation = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, navigation.action)
        // The target is the third point of the captured path.
        assertEquals("google.navigation:q=25.275,51.535", navigation.data.toString())
    }
}
