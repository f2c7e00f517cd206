/*
 * Lists Student search results and lets the user toggle selection by tapping a row. Each binding
 * receives this adapter as callback and the current studentActionListener. That listener must be
 * assigned before holders are created, because holders made earlier keep the earlier value.
 */
package com.valdara.driver.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.R
import com.valdara.driver.databinding.SearchItemLayoutBinding
import com.valdara.driver.models.Student
import com.valdara.driver.ui.screens.callback.StudentActionListener
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

class SearchEmployeeAdapter : BaseRecyclerViewAdapter<Student, SearchEmployeeAdapter.ViewHolder>(), ItemClickCallBack<Student> {


    var studentActionListener: StudentActionListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val student = data?.get(position)
        // Verbose log of the student's remote image value for each bound row.
        Log.v("image", student?.imageRemote.toString())
        holder.binder.student = student
        holder.binder.executePendingBindings()

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder: SearchItemLayoutBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.search_item_layout, parent, false)
        binder.callback = this
        binder.studentActionCallBacks = studentActionListener
        return ViewHolder(binder)
    }

    override fun onClick(item: Student) {

        // Taps on students whose canSelect is false do nothing. Otherwise isSelected flips on the
        // item itself and every row redraws, so a selected student tapped once becomes unselected.
        if (item.canSelect) {
            item.isSelected = !item.isSelected
            notifyDataSetChanged()
        }

    }

    class ViewHolder(val binder: SearchItemLayoutBinding) : RecyclerView.ViewHolder(binder.root)

}
