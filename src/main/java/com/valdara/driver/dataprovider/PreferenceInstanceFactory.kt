/*
 * Function object that returns a new Preference instance on every call.
 */
package com.valdara.driver.dataprovider

internal object PreferenceInstanceFactory : () -> Preference {
    override fun invoke(): Preference {
        return Preference()
    }
}
