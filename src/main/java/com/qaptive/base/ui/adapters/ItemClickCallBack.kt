package com.qaptive.base.ui.adapters

/**
 * Receives the item of a tapped row.
 */
interface ItemClickCallBack<in T> {
    fun onClick(item: T)
}
