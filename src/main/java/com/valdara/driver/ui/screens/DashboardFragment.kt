/*
 * A driver's dashboard screen that shows how many students are in each status, taking the list
 * from a StudentListViewModel shared with the activity, and links toolbar actions, NFC scanning
 * and student event dialogs to it. The menu items are built in code with fixed ids, and
 * onOptionsItemSelected dispatches on those ids; clicks on action views are routed back through
 * the same method. Once the activity is created, the screen loads students, seeds the notification
 * count and observes the student list, trip status and notification count. onResume starts NFC
 * scanning when trip details allow it, registers a local broadcast receiver and reloads trip
 * status; onPause reverses the first two, so the receiver is registered only while the screen is
 * resumed.
 */
package com.valdara.driver.ui.screens

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.valdara.driver.R
import com.valdara.driver.constants.Actions
import com.valdara.driver.databinding.DashboardFragmentBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.Student
import com.valdara.driver.ui.adapters.DashboardAdapter
import com.valdara.driver.ui.adapters.DashboardAdapter.Params
import com.valdara.driver.ui.dialogue.StudentStatusUpdateDialogue
import com.valdara.driver.utils.nfc.ScanCallBack
import com.valdara.driver.viewmodel.ScanViewModel
import com.valdara.driver.viewmodel.StudentListViewModel
import com.valdara.driver.viewmodel.callback.StudentEventListener
import com.qaptive.base.ui.customviews.IconView
import com.qaptive.base.ui.screens.BaseFragment
import java.util.Locale
import kotlin.system.exitProcess

class DashboardFragment : BaseFragment<DashboardFragmentBinding, StudentListViewModel>(),
    ScanCallBack, StudentEventListener {

    /**
     * Scoped to the activity, so other fragments of the same activity see the same student list,
     * trip status and counts.
     */
    override val viewModel: StudentListViewModel by activityViewModels()

    val scanViewModel: ScanViewModel by activityViewModels()

    /**
     * Created lazily on first use in onActivityCreated; it gets no list items, only the four
     * counts computed in the student list observer.
     */
    val adapter: DashboardAdapter by lazy {
        DashboardAdapter(childFragmentManager)
    }

    private var searchItem: MenuItem? = null
    private var notification: MenuItem? = null
    /**
     * Found inside the notification action view, so it stays null until the menu is created and
     * badge updates made before then do nothing.
     */
    var notificationBadge: AppCompatTextView? = null
    private var sosItem: MenuItem? = null
    private var about: MenuItem? = null
    private var fuelUpdate: MenuItem? = null
    private var pendingDrop: MenuItem? = null
    private var arabLang: MenuItem? = null

    /** Guard so the trip-completed dialog is shown only once. */
    private var isTipCompleteShowing = false

    var alertDialog: AlertDialog? = null


    override fun inflateLayout(): Int {
        return R.layout.dashboard_fragment
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Item ids 19, 20, 24 and 246 to 249 are matched in onOptionsItemSelected, so they must
        // stay unique.
        notification = menu.add(
            Menu.NONE,
            19,
            4,
            R.string.notifications
        ).apply { setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }

        // With a custom action view set, taps land on that view rather than the menu item, so the
        // listener below forwards them to onOptionsItemSelected.
        notification?.setActionView(R.layout.menu_notification)

        notification?.actionView?.setOnClickListener {
            onOptionsItemSelected(notification!!)
        }

        notificationBadge = notification?.actionView?.findViewById(R.id.notification_badge)

        searchItem = menu.add(
            Menu.NONE,
            20,
            2,
            R.string.search,
        ).apply { setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }

        searchItem?.setActionView(R.layout.menu_action_view)
        (searchItem?.actionView as IconView).setText(R.string.icon_search_outline)

        searchItem?.actionView?.setOnClickListener {
            onOptionsItemSelected(searchItem!!)
        }

        sosItem = menu.add(
            Menu.NONE,
            24,
            3,
            R.string.sos,
        ).apply { setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }

        sosItem?.setActionView(R.layout.menu_action_view)
        (sosItem?.actionView as IconView).setText(R.string.icon_sos_fill_red)
        (sosItem?.actionView as IconView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)

        // Resources.getColor(int, Theme) exists only from API 23, so older devices use the
        // one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            (sosItem?.actionView as IconView).setTextColor(resources.getColor(R.color.red, null))
        else
            (sosItem?.actionView as IconView).setTextColor(resources.getColor(R.color.red))

        sosItem?.actionView?.setOnClickListener {
            onOptionsItemSelected(sosItem!!)
        }

        about = menu.add(Menu.NONE, 246, 2, R.string.trip_details).apply {
            setIcon(android.R.drawable.ic_dialog_info)
            // These entries sit in the overflow menu.
            setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }

        fuelUpdate = menu.add(Menu.NONE, 247, 3, R.string.fuelUpdate).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }

        pendingDrop = menu.add(Menu.NONE, 248, 4, R.string.pending_drop).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }

        arabLang = menu.add(Menu.NONE, 249, 2, R.string.arabic).apply {
            setIcon(android.R.drawable.ic_dialog_info)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            isCheckable = true
        }

        // Set initial check state based on the current configuration locale
        val currentLang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the configuration holds a locale list, and its first entry is the
            // primary locale.
            resources.configuration.locales.get(0).language
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale.language
        }
        // This check state is what the toggle in onOptionsItemSelected flips, so an Arabic locale
        // makes the next selection switch to "en".
        if (currentLang == "ar") arabLang?.isChecked = true

        // The language switch is kept hidden from the menu
        arabLang?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Each branch checks that its item exists before comparing ids. An id that matches no item
        // does nothing here and only reaches super.
        if (this.searchItem != null && id == this.searchItem!!.itemId) {
            val bundle = Bundle()
            bundle.putString(Params.FILTER, Params.SEARCH)
            // Reuses the student list screen, with the FILTER argument set to SEARCH.
            findNavController().navigate(R.id.action_dashboard_to_studentList, bundle)
        } else if (this.sosItem != null && id == this.sosItem!!.itemId) {
            performTask(Intent(Actions.ACTION_SOS), null)
        } else if (this.about != null && id == this.about!!.itemId) {
            onNavigate(R.id.action_dashboard_to_about)
        } else if (this.fuelUpdate != null && id == this.fuelUpdate!!.itemId) {
            onNavigate(R.id.action_dashboard_to_fuelUpdate)
        } else if (this.pendingDrop != null && id == this.pendingDrop!!.itemId) {
            confirmBulkDrop()
        } else if (this.arabLang != null && id == this.arabLang!!.itemId) {
            // The check state is flipped before the language is chosen: unchecked becomes checked,
            // so "ar" is applied, and the reverse gives "en".
            item.isChecked = !item.isChecked
            switchLanguage(if (item.isChecked) "ar" else "en")
        } else if (this.notification != null && id == this.notification!!.itemId) {
            // The count is cleared before navigating, so the badge is reset when the list opens.
            viewModel.clearCount()
            findNavController().navigate(R.id.action_dashboardFragment_to_notificationListFragment)
        }


        return super.onOptionsItemSelected(item)
    }

    /**
     * A student outside InBus, InBusAdded, Drop, DropAdded and Absent shows the confirm message;
     * otherwise viewModel.bulkDrop() runs once. A null or empty list does neither.
     */
    private fun confirmBulkDrop() {
        // With statuses such as InBus, Drop and Absent only, no message appears and bulkDrop runs.
        // A single student in any other status shows the confirm message and stops the whole
        // check.
        viewModel.studentList.value?.forEach { student->
            with(student){

                if(status != Status.InBus
                    && status != Status.InBusAdded
                    && status != Status.Drop
                    && status != Status.DropAdded
                    && status != Status.Absent){
                    showInfo(
                        getString(R.string.confirm),
                        getString(R.string.bulk_drop_confirm),getString(R.string.ok)
                    )
                    // forEach is inline, so this return leaves confirmBulkDrop itself. The message
                    // therefore shows at most once and bulkDrop is skipped.
                    return
                }

            }
        }
        // For an empty list the loop runs no times and this check fails, so nothing happens.
        if (viewModel.studentList.value?.isNotEmpty() == true) viewModel.bulkDrop()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is bound before the observers below start pushing counts into it.
        binder.setAdapter(adapter)

        // The loaded list arrives through the studentList observer registered below.
        viewModel.loadStudents()

        // Seeds the badge count before its observer is attached further down.
        getNotificationCount()

        viewModel.studentList.observe(viewLifecycleOwner) {
            it?.let {

                // Example: 5 students with 2 InBus, 1 InBusAdded, 1 Drop and 1 Absent give total
                // 5, inBus 3, drop 1 and absent 1. Students in any other status count only toward
                // the total.
                adapter.totalCount = it.size

                adapter.inBusCount = it.count {
                    return@count it.status == Status.InBus || it.status == Status.InBusAdded
                }

                adapter.dropCount = it.count {
                    return@count it.status == Status.Drop || it.status == Status.DropAdded
                }

                adapter.absentCount = it.count {
                    return@count it.status == Status.Absent
                }

                // A full refresh is needed because only count fields changed, not the list items.
                adapter.notifyDataSetChanged()

            }
        }

        viewModel.tripStatus.observe(viewLifecycleOwner) {
            // Only the value 1 triggers the dialog. The flag is set before the dialog is shown, so
            // further emissions of 1 are ignored, and nothing shown here resets it.
            if (it != null && it == 1 && !isTipCompleteShowing) {
                isTipCompleteShowing = true
                // Pressing OK reports the completion through onCompleteTripFromServer; the dialog
                // can be cancelled.
                showInfo(
                    requireContext(),
                    R.string.trip_completed_title,
                    R.string.trip_complete_msg,
                    R.string.ok,
                    { viewModel.onCompleteTripFromServer() },
                    null,
                    null,
                    cancellable = true
                )
            }
        }

        // Makes this fragment the receiver for the pick, drop, absent and access callbacks in the
        // StudentEvents region.
        viewModel.setStudentEventsListener(this)

        viewModel.notificationCount.observe(viewLifecycleOwner) {
            // Counts above 99 show as 99-plus.
            if (it > 99) {
                // Example: a count of 150 shows the 99-plus text built with 99; a count of 42
                // takes the plain branch.
                this.notificationBadge?.text =
                    getString(R.string.notification_count_99_plus, 99)
                // Returning keeps the plain count text below from overwriting the capped text.
                return@observe;
            }
            this.notificationBadge?.text = getString(R.string.notification_count, it)
        }
    }

    private fun getNotificationCount() {
        val notificationManager =
            activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
        // From API 23 the manager reports this app's active notifications, so their number is used
        // directly; older versions ask the view model to load them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewModel.setCountFromNotificationManager(notificationManager.activeNotifications.size)
        } else {
            viewModel.loadNotifications();

        }
    }

    /**
     * If the user declines to enable NFC, the whole process exits instead of only this screen
     * closing.
     */
    override fun onEnableNfc() {
        showInfo(
            requireContext(),
            R.string.enable_nfc,
            R.string.enable_nfc_msg,
            R.string.enable,
            { openNfcSettings() },
            R.string.exit,
            { exitProcess(0) })
    }

    override fun onScanStart() {
        Log.v(javaClass.simpleName, "onScanStart")
    }

    /**
     * The raw tag string goes to the view model, which handles the scanned student.
     */
    override fun onTagDiscovered(tag: String) {
        Log.v(javaClass.simpleName, "onTagDiscovered $tag")
        viewModel.onScan(tag)
    }

    override fun onScanStop() {
        Log.v(javaClass.simpleName, "onScanStop")
    }

    /**
     * Here only the activity is finished, unlike onEnableNfc, which exits the process.
     */
    override fun nfcNotAvailable() {
        showInfo(requireContext(), R.string.nfc_not_available, R.string.nfc_not_available_msg,
            R.string.exit, { activity?.finish() })
    }


    override fun floatingActionButtonRequired(): Boolean {
        // Sets the button icon as a side effect each time the base class asks whether the button
        // is needed.
        toggleFloatingButtonSrc(R.drawable.ic_map_with_way)
        return true
    }

    /**
     * Returns a lambda, so every button press calls requestMap again.
     */
    override fun floatingActionButton(): () -> Unit = {
        viewModel.requestMap()
    }

    override fun onResume() {
        super.onResume()

        // Scanning starts only when trip details exist and enable NFC attendance. Passing this as
        // the callback sends scan events to the ScanCallBack methods above.
        Preference.getInstance().tripDetails?.let {
            if (it.isNfcAttendanceEnabled)
                performTask(Intent(Actions.ACTION_NFC_START), this)
        }
        activity?.let {
            // Paired with the unregister in onPause, so the receiver is not registered twice
            // across resume cycles.
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(
                    notificationBroadcastReceiver,
                    IntentFilter(Actions.ACTION_NOTIFICATION)
                )
        }
        // Reloading on every resume lets the completion dialog appear after returning from another
        // screen.
        viewModel.loadTripStatus()
    }

    override fun onPause() {
        super.onPause()

        // Same condition as in onResume, so scanning is stopped only when it would have been
        // started.
        Preference.getInstance().tripDetails?.let {
            if (it.isNfcAttendanceEnabled)
                performTask(Intent(Actions.ACTION_NFC_STOP), this)
        }

        activity?.let {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(notificationBroadcastReceiver)
        }
    }

    /**
     * Function to open NFC settings
     * */
    private fun openNfcSettings() {
        Intent(Settings.ACTION_NFC_SETTINGS).also {
            startActivity(it)
        }
    }

    //region StudentEvents
    override fun onStudentDropped(student: Student) {
        // Events can arrive while the fragment is detached, and childFragmentManager cannot be
        // used then, so the event is dropped.
        if (isAdded) {
            StudentStatusUpdateDialogue.getInstance(student).apply {
                // Each event creates a new dialog for the student with forConformation cleared,
                // tagged by the event name.
                forConformation = false
            }.showForDrop(childFragmentManager, "Drop")
        }
    }

    override fun onStudentPicked(student: Student) {
        if (isAdded) {
            StudentStatusUpdateDialogue.getInstance(student).apply {
                forConformation = false
            }.showForPick(childFragmentManager, "Pick");
        }
    }

    override fun onStudentAbsent(student: Student) {
        if (isAdded) {
            StudentStatusUpdateDialogue.getInstance(student).apply {
                forConformation = false
            }.showForAbsent(childFragmentManager, "Absent")
        }
    }

    override fun onInvalidAccessId(accessId: String?) {
        showInfo(
            requireContext(),
            R.string.access_denied,
            R.string.student_not_in_trip_msg
        )
    }

    override fun onNavigateMapTo(student: Student) {
        // TODO: Implement map navigation
        TODO("not implemented")
    }

    /**
     * Passing true makes the dialog cancellable; OK leads to trip details, where the trip can be
     * completed.
     */
    override fun onAllStudentPickCompleted() {
        showInfo(
            requireContext(),
            R.string.trip_completed_title,
            R.string.trip_ready_to_complete_msg,
            R.string.ok,
            { onNavigate(R.id.action_dashboard_to_tripDetails) },
            null,
            null,
            true
        )
    }
    //endregion


    private fun switchLanguage(lang:String){
        // Stored in preferences so the choice outlasts this process; the default locale and
        // configuration cover the running app.
        Preference.getInstance().language = lang
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = activity?.baseContext?.resources?.configuration
        config?.setLocale(locale)
        config?.setLayoutDirection(locale)
        config?.let{
            activity?.baseContext?.createConfigurationContext(it)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // Recreating the activity reloads resources in the new locale, including this menu's
        // strings and layout direction.
        activity?.recreate()
    }

    /**
     * Each local ACTION_NOTIFICATION broadcast reloads trip status, which can show the completion
     * dialog, and then notifies the view model.
     */
    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadTripStatus()
            viewModel.onNotify()
        }
    }


}
