/*
 * Lists ParentTable rows, with one parent_detail_cell binding per holder whose parent variable is
 * set from the base adapter's data on each bind.
 */
package com.valdara.driver.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.R
import com.valdara.driver.databinding.ParentDetailCellBinding
import com.valdara.driver.dataprovider.db.tables.ParentTable
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter

class ParentListAdapter : BaseRecyclerViewAdapter<ParentTable, ParentListAdapter.ViewHolder>() {



    class ViewHolder(val binding: ParentDetailCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentListAdapter.ViewHolder {
        // Inflate the layout for the parent cell
        val binding: ParentDetailCellBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.parent_detail_cell, parent, false)


        return ParentListAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.parent = data?.get(position)
        // Applies the new parent value right away instead of on the next frame, so a recycled row
        // does not lay out with the previous parent's values.
        holder.binding.executePendingBindings()


    }




}
