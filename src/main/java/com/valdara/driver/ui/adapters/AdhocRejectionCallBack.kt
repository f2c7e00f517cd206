/*
 * Declares a callback that reports a rejected item of type T.
 */
package com.valdara.driver.ui.adapters

interface AdhocRejectionCallBack<T> {
    fun onRejectClick(item: T)
}
