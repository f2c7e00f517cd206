/*
 * Opens app-private SharedPreferences by name and writes one value per call, choosing the typed
 * put from the value's runtime type; the operator form allows writing PreferenceHelper[prefs, key]
 * = value.
 */
package com.qaptive.base.ktx

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {
    fun customPrefs(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Stores value under key with its own type (String, Int, Boolean, Float, Long); null removes
     * the key.
     */
    operator fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> throw UnsupportedOperationException("Unsupported preference type: ${value.javaClass}")
        }
        // apply updates the in-memory values at once and writes to disk in the background. An
        // unsupported type throws before this line, so nothing is written.
        editor.apply()
    }
}
