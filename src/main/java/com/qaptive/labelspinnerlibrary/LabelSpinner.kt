package com.qaptive.labelspinnerlibrary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner for a LabelBaseAdapter; selection and listener work as on any Spinner. The chosen item
 * and each row of the open list show the adapter's display text.
 */
class LabelSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    override fun setAdapter(adapter: SpinnerAdapter?) {
        super.setAdapter(if (adapter is LabelBaseAdapter) LabelAdapter(adapter, adapter) else adapter)
    }

    /** The given adapter, with each position's text view labelled by getDisplayText. */
    private class LabelAdapter(private val adapter: SpinnerAdapter, private val labels: LabelBaseAdapter) :
        SpinnerAdapter by adapter {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
            label(adapter.getView(position, convertView, parent), position)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
            label(adapter.getDropDownView(position, convertView, parent), position)

        private fun label(view: View, position: Int): View =
            view.also { (it as? TextView)?.text = labels.getDisplayText(position) }
    }
}
