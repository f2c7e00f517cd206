/*
 * Relays adapter item clicks to the dialog: a true status shows the done indicator, and false
 * leaves it unchanged.
 */
package com.valdara.driver.ui.dialogue

import android.view.View
import com.qaptive.base.ui.adapters.ItemClickCallBack

class CheckListItemClickCallBack(val dialog: CheckListDialog) : ItemClickCallBack<Any?> {
    override fun onClick(item: Any?) {
        val status = item as Boolean
        onClick(status)
    }

    fun onClick(status: Boolean) {
        if(status){
           dialog.binder.checklistDone.visibility = View.VISIBLE
        }
    }
}
