/*
 * Base holder whose subclasses bind one item of type T to itemView.
 */
package com.valdara.driver.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class MessageViewHolder<T> (itemView: View):RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item:T)
}
