package com.valdara.driver.kxt

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewHelper {
    /**
     * Hides the soft keyboard of the window that holds view.
     */
    fun hideKeyBoard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
