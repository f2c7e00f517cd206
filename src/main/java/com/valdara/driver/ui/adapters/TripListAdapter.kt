package com.valdara.driver.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.R
import com.valdara.driver.databinding.TripListItemBinding
import com.valdara.driver.models.TripDetails
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

/***
 * a list adapter to handle the trip list items
 * @param itemClickCallBack item clicks call backs to be assigned to item layout
 */
class TripListAdapter(private val itemClickCallBack: ItemClickCallBack<TripDetails>, private val itemAdhocRejectCallback: AdhocRejectionCallBack<TripDetails>)
    : BaseRecyclerViewAdapter<TripDetails, TripListAdapter.ViewHolder>() {

    /***
     * View holder
     * @param binding binding item layout
     */
    class ViewHolder(val binding: TripListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /***
     * creates view holder binds item layout
     * @param parent parent view holder
     * @param viewType type of view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: TripListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.trip_list_item, parent, false)
        /**
         * The click callback is set once per holder and shared by every trip the holder shows.
         */
        binding.callback = itemClickCallBack
        return ViewHolder(binding)
    }

    /***
     * binds data
     * @param holder holder item
     * @param position position of the item
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.trip = data?.get(position)

        // The reject button appears only for trips that have a chatRoomId.
        if(data?.get(position)?.chatRoomId != null){
            holder.binding.adhocRejection.visibility = View.VISIBLE
        }else{
            holder.binding.adhocRejection.visibility = View.GONE
        }

        // Reads the trip at the position captured when this row was bound; data must be non-null
        // when the button is clicked.
        holder.binding.adhocRejection.setOnClickListener {
            itemAdhocRejectCallback.onRejectClick(data?.get(position)!!)
        }
        holder.binding.executePendingBindings()
    }

}
