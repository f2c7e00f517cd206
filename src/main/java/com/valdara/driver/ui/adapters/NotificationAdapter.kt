/*
 * Shows a list of NotificationData rows. Each holder inflates notification_itemlist through data
 * binding, and binding assigns the item at that position to the binding's data variable, with the
 * list itself held by BaseRecyclerViewAdapter.
 */
package com.valdara.driver.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.R
import com.valdara.driver.databinding.NotificationItemlistBinding
import com.valdara.driver.models.NotificationData
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter

class NotificationAdapter : BaseRecyclerViewAdapter<NotificationData, NotificationAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the base list is null, the binding receives null instead of failing.
        holder.binder.data = data?.get(position)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder: NotificationItemlistBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.notification_itemlist, parent, false)


        return ViewHolder(binder)
    }

    class ViewHolder(val binder: NotificationItemlistBinding) : RecyclerView
    .ViewHolder(binder.root) {

    }
}
