/*
 * Shows routes as expandable rows. Each bound row gets a fresh ReservationEmployeeAdapter holding
 * that route's reservations, displayed in the nested rvEmployees list. Only the first row starts
 * expanded, and the icon and iconDown listeners toggle rvEmployees and swap which icon is visible.
 * Expansion state lives only in view visibility, so rebinding a row resets it to the
 * position-based default.
 */
package com.valdara.driver.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.R
import com.valdara.driver.databinding.ReservedRouteListItemBinding
import com.valdara.driver.models.response.ReservationsListResponse
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

class ReservationRouteAdapter : BaseRecyclerViewAdapter<ReservationsListResponse.RouteList, ReservationRouteAdapter.ViewHolder>(), ItemClickCallBack<ReservationsListResponse.RouteList> {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // reservations of its previous route.
        val adapter = ReservationEmployeeAdapter()

        holder.binder.route = data?.get(position)
        holder.binder.adapter = adapter

        // Position 0 opens expanded with iconDown shown, and all other rows open collapsed with
        // icon shown. The two icons are always set opposite each other.
        if (position == 0) {
            holder.binder.rvEmployees.visibility = View.VISIBLE
            holder.binder.icon.visibility = View.GONE
            holder.binder.iconDown.visibility = View.VISIBLE
        } else {
            holder.binder.rvEmployees.visibility = View.GONE
            holder.binder.icon.visibility = View.VISIBLE
            holder.binder.iconDown.visibility = View.GONE
        }



        // A null or empty reservation list becomes an empty ArrayList, so the nested adapter
        // always receives a non-null list.
        if ((data?.get(position)?.reservation?.size ?: 0) > 0) {
            adapter.setItems(data?.get(position)?.reservation)
        } else {
            adapter.setItems(ArrayList())
        }
        // Flushes the route and adapter bindings before the listeners are attached.
        holder.binder.executePendingBindings()

        // Listeners are reattached on each bind and read the current visibility rather than stored
        // state. A visible list collapses and shows icon; a hidden one expands and shows iconDown.
        holder.binder.icon.setOnClickListener {
            if (holder.binder.rvEmployees.visibility == View.VISIBLE) {
                holder.binder.rvEmployees.visibility = View.GONE
                holder.binder.icon.visibility = View.VISIBLE
                holder.binder.iconDown.visibility = View.GONE
            } else {
                holder.binder.rvEmployees.visibility = View.VISIBLE
                holder.binder.icon.visibility = View.GONE
                holder.binder.iconDown.visibility = View.VISIBLE
            }
        }

        // Same toggle as the icon listener, so whichever icon is showing flips the row the same
        // way.
        holder.binder.iconDown.setOnClickListener {

            if (holder.binder.rvEmployees.visibility == View.VISIBLE) {
                holder.binder.rvEmployees.visibility = View.GONE
                holder.binder.icon.visibility = View.VISIBLE
                holder.binder.iconDown.visibility = View.GONE
            } else {
                holder.binder.rvEmployees.visibility = View.VISIBLE
                holder.binder.icon.visibility = View.GONE
                holder.binder.iconDown.visibility = View.VISIBLE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binder: ReservedRouteListItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.reserved_route_list_item, parent, false)
        binder.callback = this

        return ViewHolder(binder)
    }

    override fun onClick(item: ReservationsListResponse.RouteList) {


    }

    class ViewHolder(val binder: ReservedRouteListItemBinding) : RecyclerView.ViewHolder(binder.root)
}
