/*
 * Runs a conductor's session against the backend: phone login, OTP verification with a limited
 * resend, odometer readings at login and at logout, the driver checklist, the trip list, breaks
 * and ad hoc trip rejection. Each action builds a request from the LiveData fields and Preference
 * values, then calls APIWorker with an anonymous CallBackInterface whose onSuccess or onFail
 * writes results back into LiveData or Preference, opens a dialog through showInfo, or moves on
 * with onNavigate. The auth token in Preference is the shared session state: login and OTP
 * verification write it, most later calls send it, and logout clears it. The expected order is
 * login, OTP verification, the login odometer reading, then the checklist, then the trip list.
 */
package com.valdara.driver.viewmodel

import android.location.Location
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.ConductorLoginResponse
import com.valdara.driver.models.CountryListData
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.ScanType
import com.valdara.driver.models.TripDetails
import com.valdara.driver.models.request.AdhocRejectSubmitRequest
import com.valdara.driver.models.request.ConductorLoginRequest
import com.valdara.driver.models.request.OdometerRequest
import com.valdara.driver.models.request.TakeABreakRequest
import com.valdara.driver.models.response.CheckListResponse
import com.valdara.driver.models.response.GetTripDetailsResponse
import com.valdara.driver.models.response.RejectReasonResponse
import com.valdara.driver.utils.location.GPSTracker
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response

class ConductorViewModel : BaseViewModel() {

    // Setting a counter starts its 30 second countdown right away
    var counterCallBack: StartCounter? = null
        set(value) {
            field = value
            value?.startCountDown(30000)
        }

    /**
     * Holds the userName from the latest login or resend response and is cleared by logout.
     */
    var name: String? = null

    /**
     * A null value clears the phone error; login posts a message here when the combined number
     * fails its pattern.
     */
    val errorPhn = MutableLiveData<String>()

    val languages = MutableLiveData<List<String>>()

    val phoneNumber = MutableLiveData<String>()
    /**
     * The code is joined directly in front of the phone number with no separator, so it must carry
     * its own plus sign if the server expects one.
     */
    var countryCode = MutableLiveData<String>()

    /**
     * Fetched as soon as the view model is built. reloadCountryList assigns a new LiveData object,
     * so observers have to observe the instance held at that moment.
     */
    var countryList: MutableLiveData<DefaultResponse<CountryListData>> =
        APIWorker.instance.getCountryList()

    /**
     * Index of the current language among the map keys; indexOfFirst gives -1 when the code is
     * absent, and a null map posts null.
     */
    val selectedLanguage = MutableLiveData<Int>()

    val conductorLoginDetails: MutableLiveData<ConductorLoginResponse> = MutableLiveData()

    val checkListQuestionDetails: MutableLiveData<List<CheckListResponse>> = MutableLiveData()

    val tripRejectReasonDetails: MutableLiveData<List<RejectReasonResponse>> = MutableLiveData()

    val location = MutableLiveData<Location>()

    val isLocationAvailable = MutableLiveData<Boolean>()

    val otpError: MutableLiveData<String> = MutableLiveData()

    val resendTxtStateFlag = MutableLiveData<Boolean>()

    /**
     * Starts at 1 and rises by one on each successful resend. The resend countdown is restarted
     * only while it is below 3, and logout resets it.
     */
    var clickCount = 1

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view model;
     * initOTPScreen uses it for the delayed resend toggle.
     */
    var handler: Handler = Handler()

    /**
     * The OTP typed by the user; verifyOnclick checks its length against the configured OTP size.
     */
    var otpTxt = MutableLiveData<String>()

    /**
     * Starts with the default no-trips text; loadTrips replaces it with a server message on
     * failure, and logout restores the default.
     */
    val triplistError = MutableLiveData<String>().apply {
        value = App.instance.getString(R.string.no_trips_error)
    }

    init {
        // Location counts as unavailable until an observer posts a fix.
        isLocationAvailable.value = false
    }

    val tripDetailsList = MutableLiveData<List<TripDetails>>()

    /**
     * Names are collected in key iteration order, and a key with no value becomes an empty string.
     * Example: {"en" to "English", "ar" to "Arabic"} with current "ar" posts names [English,
     * Arabic] and index 1. Both updates use postValue, so this may be called off the main thread.
     */
    fun currentLanguages(languages: Map<String, String>?, current: String) {
        val names: MutableList<String> = mutableListOf()
        languages?.keys?.forEach {
            names.add(languages[it] ?: "")
        }

        this.selectedLanguage.postValue(
            languages?.keys?.indexOfFirst { it == current }
        )
        this.languages.postValue(names)

    }

    /**
     * The loading dialog appears before validation, so the else branch must hide it again. The
     * pattern allows an optional plus sign with 1 to 3 digits, then 9 to 15 digits. Example: "+91"
     * and "9876543210" give "+919876543210", which matches. A null code turns into the text "null"
     * in the template and fails the check.
     */
    fun login() {
        showLoading(App.instance.getString(R.string.loading))
        if ("${countryCode.value}${phoneNumber.value}".matches("""^(\+\d{1,3}[- ]?)?\d{9,15}$""".toRegex())) {
            callLoginAPI(
                object : APIWorker.CallBackInterface<ConductorLoginResponse> {
                    override fun onSuccess(response: Response<DefaultResponse<ConductorLoginResponse>>?) {
                        hideLoading()
                        // Success stores whatever token the login response carries and opens the
                        // OTP screen. The token is replaced again after verification.
                        name = response?.body()?.data?.userName
                        val token = response?.body()?.data?.conductorInfo?.authToken
                        Preference.instance.auth = token
                        onNavigate(R.id.action_conductorLoginFragment_to_OTPVerificationFragment)
                    }

                    override fun onFail(
                        response: Response<DefaultResponse<ConductorLoginResponse>>?, t: Throwable?
                    ) {
                        hideLoading()
                        // The server message is preferred, and the generic network text is used
                        // when there is no body or no message.
                        val m = response?.body()?.message
                            ?: App.instance.getString(R.string.net_work_error)
                        showInfo(
                            message = m,
                            positiveButtonLabel = App.instance.getString(R.string.ok)
                        )
                    }
                }
            )
            // Cleared as soon as the request is sent, before any response arrives.
            errorPhn.postValue(null)

        } else {
            errorPhn.postValue(App.instance.getString(R.string.incorrect_phone_number))
            hideLoading()
        }
    }

    /**
     * Shared by login and resend, so a resend is the same login request sent again. The phone
     * number is trimmed here but not in login's pattern check.
     */
    fun callLoginAPI(callback: APIWorker.CallBackInterface<ConductorLoginResponse>) {
        val request = ConductorLoginRequest().also {
            it.phoneNumber = "${countryCode.value}${phoneNumber.value?.trim()}"
            it.deviceId = Preference.instance.imeiNumber
            it.schoolId = Preference.instance.schoolId
        }
        APIWorker.instance.conductorLogin(callback, request)
    }

    fun reloadCountryList() {
        countryList = APIWorker.instance.getCountryList()
    }

    fun setCountry(selectedcountryCode: String) {
        countryCode.value = selectedcountryCode
    }

    /**
     * On success the resend link is hidden and the counter rises. On failure the link is shown
     * again and the dialog's retry button sends the request once more through resendClick.
     */
    var callBackInterfaceResendOtp =
        object : APIWorker.CallBackInterface<ConductorLoginResponse> {
            override fun onSuccess(response: Response<DefaultResponse<ConductorLoginResponse>>?) {
                hideLoading()
                clickCount++
                name = response?.body()?.data?.userName
                resendTxtStateFlag.postValue(false)
            }

            override fun onFail(
                response: Response<DefaultResponse<ConductorLoginResponse>>?, t: Throwable?
            ) {
                hideLoading()
                resendTxtStateFlag.postValue(true)
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    title = App.instance.getString(R.string.failed),
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.retry),
                    actionPositive = { resendClick() },
                    negativeButtonLabel = App.instance.getString(R.string.cancel),
                    actionNegative = {}
                )
            }
        }


    internal fun resendClick() {
        callLoginAPI(callBackInterfaceResendOtp)
    }

    /**
     * Sends the resend first. clickCount only changes when a response arrives, so this check sees
     * the count before the current resend. Example: on the first tap the count is 1, the link
     * stays visible and the 30 second countdown restarts; once two resends have succeeded the
     * count is 3 and neither happens.
     */
    fun resendButtonVisibiltyChange() {
        resendClick()
        if (clickCount < 3) {
            resendTxtStateFlag.postValue(true)
            counterCallBack?.startCountDown(30000)
        }
    }

    /**
     * Hides the resend link and shows it again after 30 seconds through the handler; each call
     * queues its own delayed post.
     */
    fun initOTPScreen() {
        resendTxtStateFlag.postValue(false)
        handler.postDelayed(
            { resendTxtStateFlag.postValue(true) }, 30000
        )
    }

    /**
     * Verification needs a known latitude first. Without one it only shows a notice and flags
     * location as unavailable, and the OTP is not sent.
     */
    fun otpDataApiCall() {
        if (location.value?.latitude != null) {
            val request = ConductorLoginRequest().also {
                it.phoneNumber = "${countryCode.value}${phoneNumber.value?.trim()}"
                it.otp = otpTxt.value
                it.deviceId = Preference.instance.imeiNumber
                it.schoolId = Preference.instance.schoolId

            }

            APIWorker.instance.verifyOTP(
                object : APIWorker.CallBackInterface<ConductorLoginResponse> {
                    override fun onSuccess(response: Response<DefaultResponse<ConductorLoginResponse>>?) {
                        hideLoading()
                        val authToken = response?.body()?.data?.conductorInfo?.authToken
                        // The token, the location-service flag and the login details are saved
                        // only when the response carries a token, while setUID runs in either
                        // case.
                        if (authToken != null) {
                            Preference.instance.auth = authToken
                            Preference.instance.isLocationServiceRequired = true
                            conductorLoginDetails.postValue(response.body()!!.data)
                        }
                        Preference.instance.setUID(response?.body()?.data?.conductorInfo?.uid)
                    }

                    override fun onFail(
                        response: Response<DefaultResponse<ConductorLoginResponse>>?, t: Throwable?
                    ) {
                        // Posting null tells observers verification failed. The dialog's OK button
                        // restarts the resend timer and clears the typed OTP.
                        conductorLoginDetails.postValue(null)
                        hideLoading()
                        val m = response?.body()?.message
                            ?: App.instance.getString(R.string.net_work_error)

                        showInfo(
                            title = App.instance.getString(R.string.failed),
                            message = m,
                            positiveButtonLabel = App.instance.getString(R.string.ok),
                            actionPositive = {
                                initOTPScreen()
                                otpTxt.postValue(null)
                            }
                        )

                    }
                }, request
            )
        } else {
            showInfo("Fetching location")
            isLocationAvailable.postValue(false)
        }
    }

    /**
     * Config must already be loaded, because its value is force-unwrapped here. The OTP must match
     * the configured size exactly. Example: with otpSize 4, "123" posts the error and "1234" goes
     * on to the API.
     */
    fun verifyOnclick() {
        showLoading(App.instance.getString(R.string.loading))
        if(otpTxt.value.isNullOrBlank() || otpTxt.value?.length != Preference.instance.config.value!!.otpSize){
            hideLoading()
            otpError.postValue(App.instance.getString(R.string.enter_otp))
        } else {
            otpDataApiCall()
            otpError.postValue(null)
        }

    }

    /**
     * The chosen trip is saved to Preference before moving to its details screen.
     */
    fun setSelectedTrip(trip: TripDetails) {
        Preference.instance.saveTripDetails(trip)
        hideLoading()
        onNavigate(R.id.action_tripListForLoginFragment_to_tripDetailsFragment)
    }

    /**
     * A missing trip list is posted as null, so observers handle a failed response and an empty
     * body the same way.
     */
    fun loadTrips() {
        showLoading(R.string.fetching_trip_details)
        APIWorker.instance.getBusDataForLogin(
            callBack = object : APIWorker.CallBackInterface<GetTripDetailsResponse> {
                override fun onSuccess(response: Response<DefaultResponse<GetTripDetailsResponse>>?) {
                    val tripDetails = response?.body()?.data?.tripDetails
                    if (tripDetails != null) {
                        tripDetailsList.postValue(tripDetails)
                    } else {
                        tripDetailsList.postValue(null)
                    }
                    hideLoading()
                }

                override fun onFail(
                    response: Response<DefaultResponse<GetTripDetailsResponse>>?, t: Throwable?
                ) {
                    // The list is cleared and the error text comes from the server message, or the
                    // default no-trips text when there is none.
                    tripDetailsList.postValue(null)
                    val message = response?.body()?.message
                        ?: App.instance.getString(R.string.no_trips_error)
                    triplistError.postValue(message)
                    hideLoading()
                    // 403 means the session is no longer valid
                    if (response?.body()?.code == 403) {
                        showInfo(
                            title = App.instance.getString(R.string.failed),
                            message = response.body()?.message
                                ?: App.instance.getString(R.string.net_work_error),
                            positiveButtonLabel = App.instance.getString(R.string.ok),
                            actionPositive = {
                            }
                        )
                        // Logout runs at once, without waiting for the dialog's OK button.
                        logout()
                    }
                }
            }, authToken = Preference.instance.auth
        )
    }

    /**
     * Clears the session flags stored in Preference and the screen fields, stops the GPS service,
     * and then returns to the entry screen that matches the configured scan type.
     */
    fun logout() {
        Preference.instance.checkListSubmitRequest = null
        Preference.instance.setOdometerSubmittedStatus(false)
        Preference.instance.auth = null
        Preference.instance.isLocationServiceRequired = false
        errorPhn.postValue(null)
        phoneNumber.postValue(null)
        countryCode.postValue(null)
        languages.postValue(null)
        otpError.postValue(null)
        resendTxtStateFlag.postValue(null)
        name = null
        clickCount = 1
        otpTxt.postValue(null)
        triplistError.postValue(App.instance.getString(R.string.no_trips_error))
        GPSTracker.stopService(App.instance.applicationContext)
        val authType = Preference.instance.config.value?.scanType
        // NFC configurations go back to the NFC screen, and all other scan types go back to phone
        // login.
        if (authType == ScanType.NFC) {
            onNavigate(R.id.action_tripListForLoginFragment_to_nfcFragment)
        } else {
            onNavigate(R.id.action_tripListForLoginFragment_to_conductorLoginFragment)
        }
    }

    fun profile() {
        onNavigate(R.id.action_tripListForLogin_to_profileFragment)
    }

    /**
     * Coordinates come from the location stored in Preference, not from the location LiveData. The
     * local break status changes only when the response carries data.
     */
    fun updateDriverBreakStatus(stat: String?) {
        showLoading()
        val request = TakeABreakRequest().also {
            it.status = stat
            it.latitude = Preference.instance.lastKnownLocation.latitude.toString()
            it.longitude = Preference.instance.lastKnownLocation.longitude.toString()
            it.deviceId = Preference.instance.imeiNumber
        }
        APIWorker.instance.submitBreak(object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                hideLoading()
                if (response?.body()?.data != null) {
                    Preference.instance.updateDriverBreakStatus(stat)
                    showInfo(
                        title = App.instance.getString(R.string.message),
                        message = response.body()?.message
                            ?: App.instance.getString(R.string.successfully_update),
                        positiveButtonLabel = App.instance.getString(R.string.ok)
                    )
                }
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                hideLoading()
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(message = m, withOutNegative = true)
            }

        }, Preference.instance.auth, request)
    }

    /**
     * This reading is sent with type "2" and logs the conductor out on success; the login reading
     * in submitOdometerReadingForLogin uses type "1".
     */
    fun submitOdometerReading(reading: String) {
        val request = OdometerRequest().also {
            it.type = "2"
            it.deviceId = Preference.instance.imeiNumber
            it.meterReading = reading
            it.latitude = Preference.instance.lastKnownLocation.latitude.toString()
            it.longitude = Preference.instance.lastKnownLocation.longitude.toString()
        }
        showLoading()
        APIWorker.instance.submitOdometerReading(object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                if (response?.isSuccessful == true) {
                    // Logout navigates away before the success dialog is requested.
                    logout()
                    showInfo(
                        message = response.body()?.message
                            ?: App.instance.getString(R.string.successfully_update),
                        positiveButtonLabel = App.instance.getString(R.string.ok),
                        actionPositive = {},
                        withOutNegative = false,
                        withOutCancel = false
                    )
                }
                hideLoading()
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.ok),
                    actionPositive = {},
                    withOutNegative = false,
                    withOutCancel = false
                )
                hideLoading()
            }
        }, Preference.instance.auth, request)
    }

    fun updateLastKnownLocation() {
        // Float-to-String-to-Double keeps the printed value, so the sent location equals the stored
        // one.
        val lat = Preference.instance.lastKnownLocation.latitude.toString()
        val lon = Preference.instance.lastKnownLocation.longitude.toString()
        // The text passed to Location only names the provider; only the two coordinates are set.
        val loc = Location("test")
        loc.latitude = lat.toDouble()
        loc.longitude = lon.toDouble()
        APIWorker.instance.updateLiveLocation(loc, 1, Preference.instance.auth)

    }

    /**
     * Coordinates come from the location LiveData; when it is empty, the safe call yields null,
     * which toString turns into the text "null".
     */
    fun submitOdometerReadingForLogin(reading: String) {
        val request = OdometerRequest().also {
            it.type = "1"
            it.deviceId = Preference.instance.imeiNumber
            it.meterReading = reading
            it.latitude = location.value?.latitude.toString()
            it.longitude = location.value?.longitude.toString()
        }
        showLoading()
        APIWorker.instance.submitOdometerReading(object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                if (response?.isSuccessful == true) {
                    // Marks the odometer as submitted, resets the login details to null and starts
                    // loading the checklist. Loading is hidden here even though the checklist
                    // request is still in flight.
                    Preference.instance.setOdometerSubmittedStatus(true)
                    conductorLoginDetails.postValue(null)
                    loadDriverChecklistQuestions()
                }
                hideLoading()
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                conductorLoginDetails.postValue(null)
                // The submitted flag is reset, so a later check sees that the login reading is
                // still owed.
                Preference.instance.setOdometerSubmittedStatus(false)
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.ok),
                    actionPositive = {},
                    withOutNegative = false,
                    withOutCancel = false
                )
                hideLoading()
            }
        }, Preference.instance.auth, request)
    }

    /**
     * Shows no loading dialog of its own and relies on the caller's. Success posts the question
     * list, which may be null if the body has no data.
     */
    fun loadDriverChecklistQuestions() {
        APIWorker.instance.loadDriverCheckListQuestions(object :
            APIWorker.CallBackInterface<List<CheckListResponse>> {
            override fun onSuccess(response: Response<DefaultResponse<List<CheckListResponse>>>?) {
                if (response?.isSuccessful == true) {
                    checkListQuestionDetails.postValue(response.body()?.data)
                }
                hideLoading()
            }

            override fun onFail(
                response: Response<DefaultResponse<List<CheckListResponse>>>?, t: Throwable?
            ) {
                checkListQuestionDetails.postValue(null)
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.ok),
                    actionPositive = {},
                    withOutNegative = false,
                    withOutCancel = false
                )
                hideLoading()
            }
        }, Preference.instance.auth)
    }

    /**
     * Sends the checklist stored in Preference, which may be null if none was stored. After the
     * success dialog's OK, the trip list opens only when the scan type is LOGIN.
     */
    fun submitCheckList() {
        val data = Preference.instance.checkListSubmitRequest
        showLoading()
        APIWorker.instance.submitCheckList(object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                if (response?.isSuccessful == true) {
                    showInfo(
                        message = response.body()?.message
                            ?: App.instance.getString(R.string.successfully_update),
                        positiveButtonLabel = App.instance.getString(R.string.ok),
                        actionPositive = {
                            if (Preference.instance.config.value?.scanType == ScanType.LOGIN)
                                onNavigate(R.id.action_OTPVerificationFragment_to_tripListForLoginFragment)
                        },
                        withOutNegative = false,
                        withOutCancel = false
                    )
                }
                hideLoading()
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.ok),
                    actionPositive = {},
                    withOutNegative = false,
                    withOutCancel = false
                )
                hideLoading()

            }
        }, Preference.instance.auth, data)
    }

    /**
     * The reason list is posted only for a successful response and cleared to null on failure.
     */
    fun getTripRejectReasonList() {
        showLoading()
        APIWorker.instance.getTripRejectReasonList(object :
            APIWorker.CallBackInterface<List<RejectReasonResponse>> {
            override fun onSuccess(response: Response<DefaultResponse<List<RejectReasonResponse>>>?) {
                if (response?.isSuccessful == true) {
                    tripRejectReasonDetails.postValue(response.body()?.data)
                }
                hideLoading()
            }

            override fun onFail(
                response: Response<DefaultResponse<List<RejectReasonResponse>>>?, t: Throwable?
            ) {
                tripRejectReasonDetails.postValue(null)
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.ok),
                    actionPositive = {},
                    withOutNegative = false,
                    withOutCancel = false
                )
                hideLoading()
            }
        }, Preference.instance.auth)
    }

    /**
     * The trip id comes from the trip saved by setSelectedTrip. After the success dialog's OK, the
     * trip list is reloaded.
     */
    fun submitAdhocRejectReason(reasonResponse: RejectReasonResponse) {
        val request = AdhocRejectSubmitRequest().also {
            it.reasonId = reasonResponse.id
            it.tripId = Preference.instance.tripDetails?.tripId
        }
        showLoading()
        APIWorker.instance.submitTripRejectReason(object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                if (response?.isSuccessful == true) {
                    showInfo(
                        message = response.body()?.message
                            ?: App.instance.getString(R.string.successfully_update),
                        positiveButtonLabel = App.instance.getString(R.string.ok),
                        actionPositive = {
                            loadTrips()
                        },
                        withOutNegative = false,
                        withOutCancel = false
                    )
                }
                hideLoading()
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.ok),
                    actionPositive = {},
                    withOutNegative = false,
                    withOutCancel = false
                )
                hideLoading()
            }

        }, Preference.instance.auth, request)
    }

    /**
     * startCountDown takes its duration in milliseconds; every call in this view model passes
     * 30000 and leaves onFinished at its default of null.
     */
    interface StartCounter {
        fun startCountDown(timer: Long, onFinished: (() -> Unit)? = null)
    }

}
