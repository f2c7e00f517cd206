/*
 * Supplies AdminLoginResponse.School items to a label spinner through an ArrayAdapter. Each item's
 * name is its display text, or null when the item or its name is null.
 */
package com.valdara.driver.ui.adapters

import android.content.Context
import android.widget.ArrayAdapter

import com.valdara.driver.R
import com.valdara.driver.models.AdminLoginResponse
import com.qaptive.labelspinnerlibrary.LabelBaseAdapter

class CompanyListAdapter(context: Context) :
    ArrayAdapter<AdminLoginResponse.School>(context, R.layout.support_simple_spinner_dropdown_item),
    LabelBaseAdapter {
    override fun getDisplayText(position: Int): String? {
        return getItem(position)?.name
    }
}
