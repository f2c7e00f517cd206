/*
 * Resolves a string resource id to text, using the given context when present, else the
 * application instance.
 */
package com.valdara.driver.kxt

import android.content.Context
import com.valdara.driver.App

object ResUtils {
    fun Int.toResString(context: Context? = null): String {
        var text = context?.getString(this);
        if(text == null)
            text = App.instance.getString(this)
        return text
    }
}
