/*
 * Shows the trip's student list from the activity-scoped StudentListViewModel and lets the driver
 * call parents, confirm pick or drop, or mark a student absent through
 * StudentStatusUpdateDialogue. onCreate reads the FILTER argument first and decides search mode
 * and whether adding is allowed. onActivityCreated then copies those flags into the binding and
 * starts observing the student list. Each list emission is filtered by that argument and the last
 * search text. Taps come back through StudentActionListener, and in search mode the fragment also
 * registers for StudentEventListener callbacks that show result dialogs.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.databinding.StudentListFragmentBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.ParentTable
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.Student
import com.valdara.driver.ui.adapters.DashboardAdapter.Params
import com.valdara.driver.ui.adapters.StudentListSectionAdapter
import com.valdara.driver.ui.dialogue.EventsListener
import com.valdara.driver.ui.dialogue.ParentDetailDialogue
import com.valdara.driver.ui.dialogue.StudentStatusUpdateDialogue
import com.valdara.driver.ui.screens.callback.StudentActionListener
import com.valdara.driver.viewmodel.StudentListViewModel
import com.valdara.driver.viewmodel.callback.StudentEventListener
import com.qaptive.base.ui.screens.BaseFragment

class StudentListFragment : BaseFragment<StudentListFragmentBinding, StudentListViewModel>(), StudentActionListener,
    SearchView.OnQueryTextListener, StudentEventListener {
    /**
     * Last text from onQueryTextChange, kept so that later list emissions are filtered with the
     * same search text.
     */
    private var textQuery: String?=null
    override val viewModel: StudentListViewModel by activityViewModels()
    val adapter = StudentListSectionAdapter()
    /**
     * Set in onCreate when FILTER is SEARCH; it hides the floating button, turns on the search
     * options menu and registers this fragment for view model events.
     */
    private var isFromSearch = false
    /**
     * True only for the ALL filter when no chat room id is stored; onActivityCreated copies it
     * into the binding, so onCreate must have set it first.
     */
    private var isAddAvailable = false
    override fun isFullScreen() = false

    override fun inflateLayout(): Int = R.layout.student_list_fragment


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter.studentActionListener = this
        adapter.setEmptyView(binder.emptyView)
        binder.adapter = adapter
        binder.isSearch = false
        binder.viewmodel = viewModel
        binder.isBulkDropAvailable = false
        binder.isAddAvailable = isAddAvailable

        // Every emission rebuilds the adapter items from the FILTER argument and textQuery; a null
        // emission leaves the list unchanged.
        viewModel.getStudentList().observe(viewLifecycleOwner) {
            it?.let {
                adapter.setItems(ArrayList(viewModel.filterStudents(it, arguments?.getString(Params.FILTER),textQuery)))
            }
        }
        // Bulk drop is shown only on the IN_BUS list; with no arguments the binding keeps the
        // false set above.
        viewModel.bulkDropAvailable.observe(viewLifecycleOwner) {
            arguments?.apply {
                if (get(Params.FILTER) == Params.IN_BUS) {
                    binder.isBulkDropAvailable = it
                } else {
                    binder.isBulkDropAvailable = false
                }
            }
        }
        binder.tabChat.setOnClickListener {
            // Chat opens only once a chat room id is stored; otherwise a toast is shown.
            if (Preference.instance.chatRoomId != null) {
                viewModel.navigateToChatScreen()
            }else{
                Toast.makeText(App.instance.applicationContext,"Chat not available",Toast.LENGTH_SHORT).show()
            }

        }
        binder.tabEnableDrop.setOnClickListener {
            // clickEnableDrop stops a second confirmation once drop is already enabled.
            if (!viewModel.clickEnableDrop) {
                viewModel.enableDropConfirmation()
            } else {
                Toast.makeText(App.instance.applicationContext,"Drop already Enabled",Toast.LENGTH_SHORT).show()
            }
        }
        // Applies the flags and adapter to the views now rather than on the next frame.
        binder.executePendingBindings()
        // Only the search screen receives pick, drop and absent events from the shared view model.
        if (isFromSearch)
            viewModel.setStudentEventsListener(this)
    }

    override fun floatingActionButton(): (() -> Unit)? {
        return {
            viewModel.requestMap()
        }
    }


    override fun onClickCall(student: Student) {
        // The parent lookup answers through a callback; with no parents nothing is shown.
        viewModel.getParentsOf(student, object : DataBaseHandler.OnDbOperationCompleted<List<ParentTable>> {
            override fun onCompleted(t: List<ParentTable>) {
                if (t.isNotEmpty()) {
                    ParentDetailDialogue.getInstance(
                        student,
                        ArrayList(t)
                    ).show(childFragmentManager, "parent_detail")
                }
            }
        })
    }

    override fun onClickPikDrop(student: Student) {
        // The student is stored in the view model before the dialog opens.
        viewModel.setSelectedStudent(student)
        StudentStatusUpdateDialogue.getInstance(student).run {
            forConformation = true
            // Any button dismisses the dialog, but only POSITIVE records the pick or drop.
            eventsListener = object : EventsListener {
                override fun onButtonClick(event: EventsListener.EVENT) {
                    if (event == EventsListener.EVENT.POSITIVE) {
                        checkPassengerOrMaterial(student)
                    }
                    dismissAllowingStateLoss()
                }
            }
            when {
                student.status == Status.None -> {
                    showForPick(this@StudentListFragment.childFragmentManager, "Pick")
                }
                student.status == Status.InBus || student.status == Status.InBusAdded -> {
                    if (!viewModel.canDrop()) {
                        showInfo(
                            this@StudentListFragment.getString(R.string.failed),
                            this@StudentListFragment.getString(R.string.pick_all_students_error)
                        )
                    } else {
                        showForDrop(this@StudentListFragment.childFragmentManager, "Drop")
                    }
                }
            }
        }
    }

    private fun checkPassengerOrMaterial(student: Student) {
        // A materialType of 0 goes to markStudentPickDrop with true; any other value goes to
        // markMaterialPickDrop.
        when (student.materialType) {
            0 -> viewModel.markStudentPickDrop(student,true)
            else -> viewModel.markMaterialPickDrop(student)
        }
    }

    override fun onClickAbsent(student: Student) {
        StudentStatusUpdateDialogue.getInstance(student).run {
            forConformation = true
            // Any button dismisses the dialog, but only POSITIVE marks the student absent.
            eventsListener = object : EventsListener {
                override fun onButtonClick(event: EventsListener.EVENT) {
                    if (event == EventsListener.EVENT.POSITIVE) {
                        viewModel.markStudentAbsent(student)
                    }
                    dismissAllowingStateLoss()
                }
            }
            showForAbsent(this@StudentListFragment.childFragmentManager, "Absent")
        }
    }

    override fun floatingActionButtonRequired(): Boolean {
        return !isFromSearch
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        viewModel.getStudentList().value?.also {
            // Filters the list currently held by the view model by name, ignoring case; a null
            // query becomes "", which every name contains. Returning false lets SearchView carry
            // on with its default handling.
            adapter.setItems(ArrayList(it.filter { student ->
                student.name.contains(query ?: "", true)
            }))
        }
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Stored first so that the next list emission keeps this search applied.
        textQuery=newText
        adapter.setItems(ArrayList(viewModel.search(newText)))
        return false
    }

    /*Student Event Listener*/
    override fun onStudentDropped(student: Student) {
        // Events can arrive while the fragment is detached, and childFragmentManager needs it
        // attached. These dialogs use forConformation false and have no events listener.
        if (isAdded) {
            StudentStatusUpdateDialogue.getInstance(student).run {
                forConformation = false
                showForDrop(this@StudentListFragment.childFragmentManager, "Drop")
            }
        }
    }

    override fun onStudentPicked(student: Student) {
        if (isAdded) {
            StudentStatusUpdateDialogue.getInstance(student).run {
                forConformation = false
                showForPick(this@StudentListFragment.childFragmentManager, "Pick")
            }
        }
    }

    override fun onStudentAbsent(student: Student) {
        if (isAdded) {
            StudentStatusUpdateDialogue.getInstance(student).run {
                forConformation = false
                showForAbsent(this@StudentListFragment.childFragmentManager, "Absent")
            }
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
        TODO("not implemented")
    }
    /*End of Student Event Listener*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on every create, then set only when the argument asks for search.
        isFromSearch = false
        arguments?.apply {
            if (get(Params.FILTER) == Params.SEARCH) {
                isFromSearch = true
            } else if (get(Params.FILTER) == Params.ALL) {
                isAddAvailable =true
            }
            // A stored chat room id turns adding off, even on the ALL list.
            if(Preference.instance.chatRoomId!=null)isAddAvailable=false
        }
        // Only the search screen adds an options menu.
        if (isFromSearch)
            setHasOptionsMenu(true)
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items already in the menu so that only the search item is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        val item = menu.findItem(R.id.action_search)
        val view = item?.actionView as SearchView
        view.setOnQueryTextListener(this)
        view.queryHint = getString(R.string.search_student)
        // Opens the search field at once; collapsing it leaves the screen through onNavigateUp,
        // and returning false blocks the collapse itself.
        item.expandActionView()
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                onNavigateUp()
                return false
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onAllStudentPickCompleted() {
        // When every student left early or stayed back (total 5, early 2, stay back 3), the
        // no-student message is shown; otherwise the ready-to-complete message is shown. OK leads
        // to trip details.
        showInfo(requireContext(),
            R.string.trip_completed_title, if (viewModel.totalCount==viewModel.earlyLeavingCount+viewModel.stayBackCount) R.string.trip_no_student_msg else R.string.trip_ready_to_complete_msg,R.string.ok,
            {onNavigate(R.id.action_student_list_to_tripDetails)},null,null,true)
    }
}
