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
import com.qaptive.base.ui.adapters.BaseSectionsRecyclerViewAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

/***
 * a section list adapter for the student list page
 */
class StudentListSectionAdapter
    : BaseSectionsRecyclerViewAdapter<String, Student, StudentListSectionAdapter.ViewHolder>(),
    ItemClickCallBack<Student> {
    var studentActionListener: StudentActionListener? = null

    /***
     * view holder for header and item
     * @param binder binding item layout for both section title and item
     */
    class ViewHolder(val binder: StudentListItemLayoutBinding) : RecyclerView.ViewHolder(binder.root)

    /***
     * binds headline to header layout
     * @param key item that represents the header title
     * @param holder item holder
     */
    override fun bindHeader(key: String?, holder: ViewHolder) {
        /**
         * A null key becomes the headline "null".
         */
        holder.binder.headline = key.toString()
    }

    /***
     * binds data to item layout
     * @param item item that holds item object
     * @param holder item holder
     */
    override fun bindItem(item: Student?, holder: ViewHolder) {
        Log.v("image", "${item?.imageRemote}")
        holder.binder.student = item
        holder.binder.materialType = item?.materialType
        if (item?.status == Status.None) {
            holder.binder.pickDropText = holder.binder.root.context.getString(R.string.pick)
            holder.binder.pickDropIcon = R.string.icon_student_pick_fill
        } else if (item?.status == Status.InBus || item?.status == Status.InBusAdded) {
            holder.binder.pickDropText = holder.binder.root.context.getString(R.string.drop)
            holder.binder.pickDropIcon = R.string.icon_student_drop_fill
        }
        holder.binder.executePendingBindings()
    }

    /***
     * creates view holder
     * @param parent parent view holder
     * @param viewType type of the layout [item, header]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Headers and items share one layout; the bound viewType decides which part is shown.
        val binder: StudentListItemLayoutBinding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), R.layout.student_list_item_layout, parent, false)
        // Only item rows get click callbacks and the manual-attendance flag; header rows keep the
        // layout defaults.
        if (viewType == ViewType.ITEM) {
            binder.callback = this
            binder.studentActionCallBacks = studentActionListener
            binder.pickDropText = binder.root.context.getString(R.string.pick)

            // With no trip details stored, manual attendance counts as enabled.
            val tripDetails = Preference.getInstance().tripDetails
            binder.isManualEnabled = tripDetails?.isManualAttendanceEnabled ?: true
        }
        binder.viewType = viewType
        binder.pickDropIcon = R.string.icon_student_pick_fill
        return ViewHolder(binder)
    }

    /***
     * items callback
     * @param  item item that clicks
     */
    override fun onClick(item: Student) {
        if (item.canSelect) {
            item.isSelected = !item.isSelected
            notifyDataSetChanged()
        }
    }

    /***
     * sets items to adapter
     * @param data list that holds the items
     */
    fun setItems(data: ArrayList<Student>?) {

        val tripDetails = Preference.getInstance().tripDetails
        if (tripDetails != null && !tripDetails.isNfcAttendanceEnabled) {

         val filteredList = markNfcDisable(data)
         // One section per stopName, in order of first appearance, because groupBy keeps encounter
         // order. Students without a stopName fall under a null key.
         val list = filteredList?.groupBy { student -> student.stopName }
         super.setItems(list)
        } else {
            // With NFC on or no trip details stored, only students with materialType 1 get locked.
            val trainerList = data?.filter { student -> student.materialType == 1 }
            // The returned list is not used; the locking changes the same Student objects that are
            // grouped next.
            markNfcDisable(trainerList as ArrayList<Student>?)
            val list = data?.groupBy { student -> student.stopName }
            super.setItems(list)
        }
    }

    // Changes the students in place and returns the same list, or null for null.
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

}
