/*
 * Shows reject reasons as a list of radio buttons and reports the tapped reason to the callback.
 * Each row's click listener unchecks the button tapped before, stores the new button in
 * lastCheckedRB and passes the row's item to callBack.onClick. This keeps one reason checked
 * across all rows.
 */
package com.valdara.driver.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valdara.driver.R
import com.valdara.driver.databinding.RejectListLayoutItemBinding
import com.valdara.driver.models.response.RejectReasonResponse
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

class AdhocRejectAdapter(private val callBack: ItemClickCallBack<RejectReasonResponse>) :
    BaseRecyclerViewAdapter<RejectReasonResponse, AdhocRejectAdapter.ViewHolder>() {
    /**
     * Shared by all rows and null until the first tap. It holds a view, not an item.
     */
    private var lastCheckedRB: RadioButton? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.reject_list_layout_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binder.reason = data?.get(position)
        holder.binder.rejectReasonRb.setOnClickListener {
            // Keep only one reason checked at a time
            if (lastCheckedRB != null) {
                // Tapping the same button again leaves it checked. Only a different button clears
                // the old one.
                if (holder.binder.rejectReasonRb != lastCheckedRB) {
                    if (lastCheckedRB != null) {
                        lastCheckedRB?.isChecked = false
                    }
                }
            }
            lastCheckedRB = holder.binder.rejectReasonRb
            // The item is looked up by the bind-time position when the click happens. If data is
            // null, nothing is reported.
            data?.get(position)?.let { item -> callBack.onClick(item) }
        }

        holder.binder.executePendingBindings()
    }

    class ViewHolder(val binder: RejectListLayoutItemBinding) :
        RecyclerView.ViewHolder(binder.root)
}
