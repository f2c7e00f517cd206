/*
 * Lists the reservations of one route. ReservationRouteAdapter creates one of these per route row
 * and fills it with setItems. Each binding receives the reservation as employee and this adapter
 * as callback.
 */
package com.valdara.driver.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.R
import com.valdara.driver.databinding.ReservedEmployeeListitemBinding
import com.valdara.driver.models.response.ReservationsListResponse
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

class ReservationEmployeeAdapter : BaseRecyclerViewAdapter<ReservationsListResponse.RouteList.Reservation, ReservationEmployeeAdapter.ViewHolder>(), ItemClickCallBack<ReservationsListResponse.RouteList.Reservation> {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binder.employee = data?.get(position)
        holder.binder.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder: ReservedEmployeeListitemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.reserved_employee_listitem, parent, false)
        // Set once per holder, so every row reports clicks to this same adapter.
        binder.callback = this

        return ViewHolder(binder)
    }

    /**
     * Clicks routed from the layout arrive here and cause no change.
     */
    override fun onClick(item: ReservationsListResponse.RouteList.Reservation) {

    }

    class ViewHolder(val binder: ReservedEmployeeListitemBinding) : RecyclerView.ViewHolder(binder.root)
}
