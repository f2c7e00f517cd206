package com.qaptive.base.models

import android.content.Context
import androidx.annotation.StringRes

/**
 * Shows (isLoading true) or hides the loader. A message given as a string resource is read through
 * context, which the observer sets when it is null.
 */
class LoadingMessage(
    val isLoading: Boolean,
    val title: String? = null,
    private val messageText: String? = null,
    @param:StringRes private val messageRes: Int? = null,
    val canDismiss: Boolean = false
) {
    var context: Context? = null

    val message: String?
        get() = messageText ?: messageRes?.let { context?.getString(it) }
}
