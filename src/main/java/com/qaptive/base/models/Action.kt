package com.qaptive.base.models

import android.content.Intent

/**
 * A task for the host activity: the intent's action names it, and any is its extra argument.
 */
data class Action(val task: Intent, val any: Any?)
