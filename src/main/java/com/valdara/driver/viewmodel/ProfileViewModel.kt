/*
 * Copies the saved device name and email from Preference into LiveData when getDeviceDetails is
 * called, using "nill" when no email is stored.
 */
package com.valdara.driver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valdara.driver.dataprovider.Preference
import com.qaptive.base.viewmodel.BaseViewModel

class ProfileViewModel : BaseViewModel() {
    var deviceName = MutableLiveData<String>()
    var email = MutableLiveData<String>()

    fun getDeviceDetails() {
        deviceName.value = Preference.instance.deviceName
        email.value = Preference.instance.email ?: "nill"
    }
}
