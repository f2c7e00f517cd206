package com.qaptive.base.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over data. Every change notifies the list and shows the empty view (if set) only
 * while there are no items.
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * The items; setItems keeps the ArrayList it is given, not a copy.
     */
    var data: ArrayList<T>? = null
        private set

    private var emptyView: View? = null

    override fun getItemCount(): Int = data?.size ?: 0

    open fun setItems(data: ArrayList<T>?) {
        this.data = data
        onDataChanged()
    }

    open fun setItems(data: List<T>?) {
        this.data = data?.let { ArrayList(it) }
        onDataChanged()
    }

    open fun addAll(data: ArrayList<T>) {
        append(data)
    }

    open fun addAll(data: List<T>) {
        append(data)
    }

    private fun append(items: List<T>) {
        (data ?: ArrayList<T>().also { data = it }).addAll(items)
        onDataChanged()
    }

    open fun addItem(item: T) {
        (data ?: ArrayList<T>().also { data = it }).add(item)
        onDataChanged()
    }

    fun clearData() {
        data?.clear()
        onDataChanged()
    }

    fun setEmptyView(view: View?) {
        emptyView = view
        updateEmptyView()
    }

    private fun onDataChanged() {
        notifyDataSetChanged()
        updateEmptyView()
    }

    private fun updateEmptyView() {
        emptyView?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }
}
