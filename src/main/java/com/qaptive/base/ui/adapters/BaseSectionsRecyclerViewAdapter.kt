package com.qaptive.base.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list in sections: for each key of the map (in the map's order) a header row, then a row for
 * each of its items.
 */
abstract class BaseSectionsRecyclerViewAdapter<K, T, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    /** As the student row binding reads its viewType: 0 (or unset) is an item, 1 a header. */
    object ViewType {
        const val HEADER = 1
        const val ITEM = 0
    }

    private class Row<K, T>(val viewType: Int, val key: K?, val item: T?)

    private var rows: List<Row<K, T>> = emptyList()

    private var emptyView: View? = null

    abstract fun bindHeader(key: K?, holder: VH)

    abstract fun bindItem(item: T?, holder: VH)

    fun setItems(items: Map<K?, List<T>>?) {
        val list = ArrayList<Row<K, T>>()
        items?.forEach { (key, values) ->
            list.add(Row(ViewType.HEADER, key, null))
            values.forEach { list.add(Row(ViewType.ITEM, key, it)) }
        }
        rows = list
        notifyDataSetChanged()
        updateEmptyView()
    }

    fun setEmptyView(view: View?) {
        emptyView = view
        updateEmptyView()
    }

    private fun updateEmptyView() {
        emptyView?.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].viewType

    override fun onBindViewHolder(holder: VH, position: Int) {
        val row = rows[position]
        if (row.viewType == ViewType.HEADER) {
            bindHeader(row.key, holder)
        } else {
            bindItem(row.item, holder)
        }
    }
}
