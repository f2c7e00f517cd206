/*
 * Fragment extension that hides the soft keyboard through the application's input method service
 * and the fragment view's window token, ignoring any exception.
 */
package com.valdara.driver.kxt

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.valdara.driver.App

object FragmentHelper {
    fun  Fragment.hideKeyboard() {
        try {
            val imm: InputMethodManager =
                App.instance.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
        } catch (e: Exception) {
        }
    }

}
