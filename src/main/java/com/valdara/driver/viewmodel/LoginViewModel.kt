/*
 * Drives a two-step device setup: login checks the email and password, calls the login API, stores
 * the returned admin user and moves to registration. register then checks the school and device
 * name and calls the device registration API, saving the result to Preference. Form values and
 * error messages sit in LiveData fields that the UI observes. Validation sets the errors, while
 * register and clearData clear them. register needs adminUser from a successful login, and
 * goToNextScreen picks the scan screen from the stored config's scan type.
 */
package com.valdara.driver.viewmodel

import androidx.core.util.PatternsCompat
import androidx.lifecycle.MutableLiveData

import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.AdminLoginResponse
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.DeviseDetails
import com.valdara.driver.models.RegisterDeviceRequest
import com.valdara.driver.models.ScanType
import com.valdara.driver.models.request.LoginRequest
import com.qaptive.base.viewmodel.BaseViewModel

import retrofit2.Response

class LoginViewModel : BaseViewModel() {
    val email = MutableLiveData<String?>()
    val emailError = MutableLiveData<String?>()
    val password = MutableLiveData<String?>()
    val passwordError = MutableLiveData<String?>()
    val adminUser = MutableLiveData<AdminLoginResponse?>()
    val selectedSchool = MutableLiveData<AdminLoginResponse.School?>()
    val deviseName = MutableLiveData<String?>()
    val selectedSchoolError = MutableLiveData<String?>()
    val deviseNameError = MutableLiveData<String?>()
    /**
     * Receives getConfog when the OK button is pressed after a successful registration; while it
     * is null, that OK action makes no call.
     */
    var viewModelCallBacks: LoginViewModelInterface? = null

    /**
     * postValue is asynchronous, so these start values do not appear in .value until the main
     * thread delivers them.
     */
    init {
        email.postValue(null)
        password.postValue(null)
        // Pre-fills the device name with the name already saved, so registering again starts from
        // the current name.
        deviseName.postValue(Preference.instance.deviceName)
    }

    fun login() {
        // When validation fails, no request is sent and no loading is shown; only the error
        // LiveData change.
        if (validateLogin()) {
            showLoading(R.string.logging_in)
            val request = LoginRequest(email.value, password.value)
            APIWorker.instance.login(object :
                APIWorker.CallBackInterface<AdminLoginResponse> {
                override fun onSuccess(response: Response<DefaultResponse<AdminLoginResponse>>?) {
                    hideLoading()
                    // If the body or its data is null, the call ends after hiding the loading
                    // indicator, with no navigation and no message.
                    response?.body()?.data?.let { data ->
                        adminUser.value = data
                        // adminUser is set with .value rather than posted, so this call can
                        // already read the new school list to restore the saved school choice.
                        setSelectedSchool(Preference.instance.schoolId)
                        Preference.instance.setEmailId(email.value)
                        onNavigate(R.id.action_loginFragment_to_registerFragment)
                    }
                }

                override fun onFail(
                    response: Response<DefaultResponse<AdminLoginResponse>>?,
                    t: Throwable?
                ) {
                    hideLoading()
                    showInfo(
                        message = response?.body()?.message
                            ?: App.instance.getString(R.string.net_work_error),
                        withOutCancel = false
                    )
                    // Clearing the admin user makes a later register stop at the not_logged_in
                    // dialog.
                    adminUser.postValue(null)
                }

            }, request)
        }
    }

    /**
     * Both checks always run, so both errors can show at once; for example, a blank email with a
     * filled password posts only the email error and returns false. Errors are only set here,
     * never cleared.
     */
    private fun validateLogin(): Boolean {
        var isValid = true
        // The !! is reached only for a non-blank value, because || stops at the first true check.
        if (email.value.isNullOrBlank() || !PatternsCompat.EMAIL_ADDRESS.matcher(email.value!!)
                .matches()
        ) {
            emailError.postValue(App.instance.getString(R.string.enter_valid_email_id_error))
            isValid = false
        }
        if (password.value.isNullOrBlank()) {
            passwordError.postValue(App.instance.getString(R.string.enter_password_error))
            isValid = false
        }
        return isValid
    }

    /**
     * A missing admin user ends validation at once with a dialog whose OK navigates up, so the
     * other fields are not checked; otherwise the school and the device name are both checked.
     */
    private fun validateRegister(): Boolean {
        var isValid = true
        if (adminUser.value == null) {
            showInfo(
                message = App.instance.getString(R.string.not_logged_in),
                positiveButtonLabel = App.instance.getString(R.string.ok),
                actionPositive = { onNavigateUp() }
            )
            return false
        }

        if (selectedSchool.value == null) {
            selectedSchoolError.postValue(App.instance.getString(R.string.select_school))
            isValid = false
        }

        if (deviseName.value.isNullOrBlank()) {
            deviseNameError.postValue(App.instance.getString(R.string.enter_device_name_error))
            isValid = false
        }
        return isValid
    }

    fun register() {
        // These clears are posted before validation, so any error that validation posts afterward
        // is delivered later and takes their place.
        deviseNameError.postValue(null)
        selectedSchoolError.postValue(null)
        if (validateRegister()) {
            val request = RegisterDeviceRequest(
                deviseName.value,
                selectedSchool.value?.id,
                adminUser.value?.userId
            )
            APIWorker.instance.registerDevice(object : APIWorker.CallBackInterface<DeviseDetails> {
                override fun onSuccess(response: Response<DefaultResponse<DeviseDetails>>?) {
                    // Nothing is saved or shown unless the response carries a device id.
                    response?.body()?.data?.devcieId?.let {
                        // Drops the stored auth value and saves the new device name, the school id
                        // and the returned device id, which is kept as imeiNumber.
                        Preference.instance.auth = null
                        Preference.instance.deviceName = request.deviceName
                        Preference.instance.setSchool(request.schoolId)
                        Preference.instance.imeiNumber = response.body()?.data?.devcieId
                        showInfo(
                            message = response.body()?.message,
                            positiveButtonLabel = App.instance.getString(R.string.ok),
                            actionPositive = {
                                viewModelCallBacks?.getConfog()
                            }
                        )
                    }
                }

                override fun onFail(
                    response: Response<DefaultResponse<DeviseDetails>>?,
                    t: Throwable?
                ) {
                    showInfo(
                        message = response?.body()?.message
                            ?: App.instance.getString(R.string.net_work_error),
                        withOutCancel = false
                    )
                }

            }, request)
        }
    }

    /**
     * Selects a school by its list index; an index out of range throws from get, and the result is
     * null when there is no admin user or school list.
     */
    fun setSelectedSchool(position: Int) {
        selectedSchool.postValue(adminUser.value?.schools?.get(position))
    }

    /**
     * Resets the form fields and all errors but keeps adminUser, and restores the device name from
     * Preference.
     */
    fun clearData() {
        selectedSchool.postValue(null)
        deviseNameError.postValue(null)
        selectedSchoolError.postValue(null)
        email.postValue(null)
        emailError.postValue(null)
        password.postValue(null)
        passwordError.postValue(null)
        deviseName.postValue(Preference.instance.deviceName)
    }

    /**
     * NFC and QRCode go to their scan screens; any other value, including a missing config, goes
     * to conductor login.
     */
    fun goToNextScreen() {
        when (Preference.instance.config.value?.scanType) {
            ScanType.NFC -> onNavigate(R.id.action_registerFragment_to_nfcScanFragment)
            ScanType.QRCode -> onNavigate(R.id.action_registerFragment_to_qrScanFragment)
            else -> onNavigate(R.id.action_register_to_conductorLogin)
        }
    }

    /**
     * Matches on id with case-sensitive equals; when nothing matches, null is posted and the
     * current selection is cleared.
     */
    fun setSelectedSchool(schoolid: String?) {
         selectedSchool.postValue(adminUser.value?.schools?.find { it.id.equals(schoolid, false) })
    }

    interface LoginViewModelInterface {
        fun getConfog()

    }
}
