/*
 * Adapts a country list to a spinner by inflating a new spinner_custom_layout binding for each
 * view and binding the country at that position. The collapsed view hides the name and code text
 * views, while the drop-down view shows the full layout. Both view methods overwrite the shared
 * binder field, so it refers to the view inflated last.
 */
package com.valdara.driver.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.valdara.driver.R
import com.valdara.driver.databinding.SpinnerCustomLayoutBinding
import com.valdara.driver.models.CountryListData

class CountryListSpinnerAdapter(var context: Activity, var countries: List<CountryListData.Country>?) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        binder = DataBindingUtil.inflate(context.layoutInflater, R.layout.spinner_custom_layout, parent, false)
        binder.country = countries?.get(position)
        binder.executePendingBindings()
        // Hides both labels in the selected view, leaving the rest of the layout visible.
        binder.root.findViewById<TextView>(R.id.country_name).visibility = View.GONE
        binder.root.findViewById<TextView>(R.id.country_code).visibility = View.GONE
        return binder.root
    }

    override fun getItem(position: Int): Any {
        // Throws if countries is null.
        return countries!![position]
    }

    /**
     * Every item reports id 0.
     */
    override fun getItemId(position: Int): Long = 0L

    override fun getCount(): Int {
        // Throws when countries is null.
        return countries!!.size
    }

    lateinit var binder: SpinnerCustomLayoutBinding

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Takes the inflater from the system service instead of the activity, but inflates the
        // same layout.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binder = DataBindingUtil.inflate(inflater, R.layout.spinner_custom_layout, parent, false)
        binder.country = countries?.get(position)
        binder.executePendingBindings()

        return binder.root
    }
}
