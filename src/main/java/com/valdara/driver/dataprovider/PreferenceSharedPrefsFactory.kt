/*
 * Function object that fetches SharedPreferences through PreferenceHelper.customPrefs, using the
 * App instance, each time it is invoked.
 */
package com.valdara.driver.dataprovider

import android.content.SharedPreferences

import com.valdara.driver.App
import com.qaptive.base.ktx.PreferenceHelper

internal object PreferenceSharedPrefsFactory : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return PreferenceHelper.customPrefs(App.getInstance(), "")
    }
}
