/*
 * Shows a trip summary: student counts by status, taken from the view model's student list, and
 * trip details read from Preference. Once the activity exists, it restyles views inside two
 * included layouts. It then observes the list and recomputes every count on each emission.
 */
package com.valdara.driver.ui.screens

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentAboutBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.viewmodel.StudentListViewModel
import com.qaptive.base.ui.screens.BaseFragment

class AboutFragment : BaseFragment<FragmentAboutBinding, StudentListViewModel>() {

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override val viewModel: StudentListViewModel by viewModels()

    override fun inflateLayout(): Int {
        return R.layout.fragment_about
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val totalStudent = binder.totalStudentIconText
        val timeIconText = binder.timeIconText

        // This and bodyView are looked up by the same id in the same parent, so both refer to one
        // view.
        val bodyTotalStudent = totalStudent.findViewById<TextView>(R.id.body_text_view)
        val headlineTotal = totalStudent.findViewById<View>(R.id.headline_label_sp)
        val bodyView = totalStudent.findViewById<View>(R.id.body_text_view)
        val headline = timeIconText.findViewById<View>(R.id.headline_label_sp)


        headlineTotal.visibility = View.GONE
        bodyTotalStudent.setBackgroundResource(R.drawable.bg_total_student)
        bodyTotalStudent.setTextColor(Color.WHITE)
        bodyTotalStudent.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)


        // The check reads the total-students body view, but it toggles the headline of the time
        // block.
        if (bodyView.visibility == View.GONE) {
            headline.visibility = View.GONE
        } else {
            headline.visibility = View.VISIBLE
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed; a null list
        // leaves the counts as they were. For example, statuses InBus, InBusAdded, Drop and Absent
        // give a total of 4, 2 in the bus, 1 dropped and 1 absent. Any other status counts only
        // toward the total.
        viewModel.studentList.observe(viewLifecycleOwner) {
            it?.let { list ->
                binder.totalStudents = list.size.toString()
                binder.inBusStudentCount = list.filter { it.status == Status.InBus || it.status == Status.InBusAdded }.size.toString()
                binder.dropStudentCount =
                    list.filter { it.status == Status.Drop || it.status == Status.DropAdded }.size.toString()
                binder.absentStudentCount =
                    list.filter { it.status == Status.Absent }.size.toString()
            }
        }

        // Trip details are read once and not observed; executePendingBindings applies them at once
        // instead of on the next frame.
        binder.tripDetail = Preference.instance.tripDetails
        binder.executePendingBindings()
    }


}
