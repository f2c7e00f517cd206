package com.qaptive.base.utils

/**
 * Verbose logging through android.util.Log.
 */
object Log {
    fun v(tag: String, msg: String) {
        android.util.Log.v(tag, msg)
    }
}
