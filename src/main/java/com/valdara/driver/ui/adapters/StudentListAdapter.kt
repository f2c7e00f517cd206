/*
 * Shows students in a RecyclerView, with each row bound through a data-binding layout that offers
 * a pick or a drop action depending on the student's status. Rows call back into this adapter to
 * toggle selection, and into studentActionListener for student actions. Every way of loading rows
 * reads the trip details stored in Preference at that moment. When NFC attendance is off, students
 * still in an active status are locked as selected before the base adapter receives them.
 */
package com.valdara.driver.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.R
import com.valdara.driver.databinding.StudentListItemLayoutBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.Student
import com.valdara.driver.ui.screens.callback.StudentActionListener
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

class StudentListAdapter : BaseRecyclerViewAdapter<Student, StudentListAdapter.ViewHolder>(),
    ItemClickCallBack<Student> {
    /**
     * Copied into each binding only in onCreateViewHolder, so it must be assigned before holders
     * are created; holders made earlier keep the old value.
     */
    var studentActionListener: StudentActionListener? = null
    /***
     * Recycler holder
     * @param binder data binding item layout
     */
    class ViewHolder(val binder: StudentListItemLayoutBinding) : RecyclerView.ViewHolder(binder.root)

    /***
     * creates view holder
     * @param parent parent view holder
     * @param viewType type of view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder: StudentListItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.student_list_item_layout,
            parent,
            false
        )
        binder.callback = this
        binder.studentActionCallBacks = studentActionListener
        /**
         * Starting values for a fresh holder; onBindViewHolder replaces them for None, InBus and
         * InBusAdded students.
         */
        binder.pickDropText = binder.root.context.getString(R.string.pick)
        binder.pickDropIcon = R.string.icon_student_pick_fill
        val tripDetails = Preference.getInstance().tripDetails
        /**
         * When no trip details are stored, manual attendance is treated as enabled.
         */
        binder.isManualEnabled = tripDetails?.isManualAttendanceEnabled ?: true
        return ViewHolder(binder)
    }

    /***
     * binds data to item layout
     * @param holder item layout holder
     * @param position item position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data?.get(position)
        Log.v("image", "${item?.imageRemote}")
        holder.binder.student = item

        // A student in status None is not yet picked, so the row offers pick; InBus and InBusAdded
        // offer drop.
        if (item?.status == Status.None) {
            holder.binder.pickDropText = holder.binder.root.context.getString(R.string.pick)
            holder.binder.pickDropIcon = R.string.icon_student_pick_fill
        } else if (item?.status == Status.InBus || item?.status == Status.InBusAdded) {
            holder.binder.pickDropText = holder.binder.root.context.getString(R.string.drop)
            holder.binder.pickDropIcon = R.string.icon_student_drop_fill
        }
        // Applies the new bound values immediately instead of waiting for the next scheduled
        // binding pass.
        holder.binder.executePendingBindings()
    }

    /***
     * items click callback
     * @param item item that clicks
     */
    override fun onClick(item: Student) {
        // Students locked by markNfcDisable have canSelect false, so clicking them does nothing;
        // otherwise the flag flips and every row is rebound.
        if (item.canSelect) {
            item.isSelected = !item.isSelected
            notifyDataSetChanged()
        }
    }

    /**
     * With no stored trip details, the list passes through unmarked, the same as when NFC
     * attendance is enabled.
     */
    override fun setItems(data: ArrayList<Student>?) {
        val tripDetails = Preference.getInstance().tripDetails
        if (tripDetails != null && !tripDetails.isNfcAttendanceEnabled) {
            super.setItems(markNfcDisable(data))
        } else {
            super.setItems(data)
        }
    }

    override fun setItems(data: List<Student>?) {
        val tripDetails = Preference.getInstance().tripDetails
        if (tripDetails != null && !tripDetails.isNfcAttendanceEnabled) {
            super.setItems(markNfcDisable(data))
        } else {
            super.setItems(data)
        }
    }

    override fun addAll(data: ArrayList<Student>) {
        val tripDetails = Preference.getInstance().tripDetails
        if (tripDetails != null && !tripDetails.isNfcAttendanceEnabled) {
            // markNfcDisable returns the list it was given, so non-null input comes back non-null
            // here.
            super.addAll(
                markNfcDisable(data)!!
            )
        } else {
            super.addAll(data)
        }
    }

    override fun addAll(data: List<Student>) {
        val tripDetails = Preference.getInstance().tripDetails
        if (tripDetails != null && !tripDetails.isNfcAttendanceEnabled) {
            super.addAll(
                markNfcDisable(data)!!
            )
        } else {
            super.addAll(data)
        }
    }

    override fun addItem(item: Student) {
        val tripDetails = Preference.getInstance().tripDetails
        if (tripDetails != null && !tripDetails.isNfcAttendanceEnabled) {
            // Applies the same status test as markNfcDisable, to a single student.
            if (item.status != Status.Absent && (item.status != Status.Drop && item.status != Status.DropAdded) &&
                item.status != Status.EARLYLEAVING && item.status != Status.STAYBACK) {
                item.canSelect = false
                item.isSelected = true
            }
        }
        super.addItem(item)
    }

    /**
     * Changes the students in place and returns the same list, or null for null input. Example: an
     * InBus student becomes canSelect false and isSelected true, while an Absent, Drop, DropAdded,
     * EARLYLEAVING or STAYBACK student keeps both flags as they were.
     */
    fun markNfcDisable(data: ArrayList<Student>?): ArrayList<Student>? {
        data?.forEach { student ->
            if (student.status != Status.Absent && student.status != Status.Drop &&
                student.status != Status.DropAdded && student.status != Status.EARLYLEAVING &&
                student.status != Status.STAYBACK) {
                student.canSelect = false
                student.isSelected = true
            }
        }
        return data
    }

    /**
     * Overload for read-only List input; it marks the students in place just like the ArrayList
     * version.
     */
    fun markNfcDisable(data: List<Student>?): List<Student>? {
        data?.forEach { student ->
            if (student.status != Status.Absent && student.status != Status.Drop &&
                student.status != Status.DropAdded && student.status != Status.EARLYLEAVING &&
                student.status != Status.STAYBACK) {
                student.canSelect = false
                student.isSelected = true
            }
        }
        return data
    }
}
