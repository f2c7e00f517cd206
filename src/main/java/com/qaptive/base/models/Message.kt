package com.qaptive.base.models

import android.content.Context

/**
 * A dialog to show. The observer sets context when it is null.
 */
class Message(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: String? = null,
    val positiveAction: (() -> Unit)? = null,
    val negativeButton: String? = null,
    val negativeAction: (() -> Unit)? = null,
    val neutralButton: String? = null,
    val triggerActionOnDismiss: Boolean = false,
    val canDismiss: Boolean = false
) {
    var context: Context? = null
}
