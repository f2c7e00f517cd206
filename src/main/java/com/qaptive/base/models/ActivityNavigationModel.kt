package com.qaptive.base.models

import android.content.Intent

/**
 * Starts another activity, from an intent if given or else from its class; finishCurrent closes
 * the current activity afterwards.
 */
data class ActivityNavigationModel(
    val intent: Intent? = null,
    val activityClass: Class<*>? = null,
    val finishCurrent: Boolean = false
)
