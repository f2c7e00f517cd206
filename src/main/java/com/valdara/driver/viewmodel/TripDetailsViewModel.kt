/*
 * Reads the stored trip and its started flag into LiveData and turns a start or end request into a
 * trip-status API call. That call is gated either by an NFC card scan through the screen's
 * ViewModelInterface or, for the LOGIN scan type, by nothing. Every use of the interface is a
 * null-safe call, so before setViewModelInterface the scans and countdowns silently do nothing. A
 * successful start records it in Preference and moves to the dashboard. A successful end or a
 * server-side completion clears the local trip and database and returns to the login screen of the
 * scan type.
 */
package com.valdara.driver.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.ScanType
import com.valdara.driver.models.TripDetails
import com.valdara.driver.models.response.GetTripStatusResponse
import com.valdara.driver.utils.nfc.ScanCallBack
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response

/**
 * The chosen trip: the conductor starts and ends it with the card stored as the trip's access id.
 * After a phone login (scan type LOGIN) there is no card and no reader, so the trip starts and ends
 * without one.
 */
class TripDetailsViewModel : BaseViewModel(), ScanCallBack {

    /**
     * Implemented by the hosting screen; the view model goes through it for the card reader, the
     * NFC settings and a timer.
     */
    interface ViewModelInterface {
        fun startScanner(scanCallBack: ScanCallBack)
        fun stopScanner()
        fun openNfcSettings()
        /**
         * task runs when the countdown finishes; endTrip passes itself, so the remaining wait is
         * checked again at that point.
         */
        fun startCountDown(timeMillis: Long, task: (() -> Unit)?)
    }

    private var viewModelInterface: ViewModelInterface? = null

    val observableTripDetails = MutableLiveData<TripDetails>()

    val tripStarted = MutableLiveData<Boolean>()

    /**
     * The server's status of the trip; 1 means the server has completed it.
     */
    val tripStatus = MutableLiveData<Int?>()

    /**
     * args is not read; both values come from Preference.
     */
    fun processArguments(args: Bundle?) {
        observableTripDetails.value = Preference.instance.tripDetails
        tripStarted.value = Preference.instance.isTripStarted
    }

    fun setViewModelInterface(viewModelInterface: ViewModelInterface) {
        this.viewModelInterface = viewModelInterface
    }

    fun startTrip() {
        startOrEndTrip()
    }

    /**
     * The trip can be ended only once the wait after the last student's card has passed.
     */
    fun endTrip() {
        // Example: if the stored time is now plus 30000 ms, waitMillis is 30000 and a countdown
        // starts. With no stored time the null becomes 0, the difference is negative, and the trip
        // ends at once.
        val waitMillis = (Preference.instance.studentDropScanWaiteUntile ?: 0L) - System.currentTimeMillis()
        if (waitMillis > 0) {
            viewModelInterface?.startCountDown(waitMillis) { endTrip() }
        } else {
            startOrEndTrip()
        }
    }

    /** Asks for the conductor's card to start or end the trip; a phone login has none to ask for. */
    private fun startOrEndTrip() {
        if (Preference.instance.configs?.scanType == ScanType.LOGIN) {
            changeTripStatus()
        } else {
            viewModelInterface?.startScanner(this)
        }
    }

    /** Ends a started trip, else starts it. */
    private fun changeTripStatus() {
        // The direction comes from the stored flag, not the tripStarted LiveData, so a start and
        // an end share the same scan path.
        updateTripStatus(if (Preference.instance.isTripStarted) TRIP_END else TRIP_START)
    }

    override fun onScanStart() {
    }

    override fun onScanStop() {
    }

    /**
     * The reader is stopped before the card is checked, so a wrong card also ends the scan; to try
     * another card the user must start or end the trip again.
     */
    override fun onTagDiscovered(tag: String) {
        viewModelInterface?.stopScanner()
        // A null accessId never equals a tag, so a trip with no stored card always gets access
        // denied.
        if (tag != Preference.instance.tripDetails?.accessId) {
            showInfo(
                title = App.instance.getString(R.string.access_denied),
                message = App.instance.getString(R.string.invalid_card_msg),
                positiveButtonLabel = App.instance.getString(R.string.ok),
                withOutNegative = true
            )
            return
        }
        changeTripStatus()
    }

    override fun onEnableNfc() {
        viewModelInterface?.stopScanner()
        // OK leaves it to the screen to open the NFC settings; Cancel only closes the dialog, and
        // the trip is neither started nor ended.
        showInfo(
            title = App.instance.getString(R.string.enable_nfc),
            message = App.instance.getString(R.string.enable_nfc_msg),
            positiveButtonLabel = App.instance.getString(R.string.ok),
            actionPositive = { viewModelInterface?.openNfcSettings() },
            negativeButtonLabel = App.instance.getString(R.string.cancel),
            actionNegative = {}
        )
    }

    override fun nfcNotAvailable() {
        viewModelInterface?.stopScanner()
        showInfo(
            title = App.instance.getString(R.string.nfc_not_available),
            message = App.instance.getString(R.string.nfc_not_available_msg),
            positiveButtonLabel = App.instance.getString(R.string.ok),
            withOutNegative = true
        )
    }

    /**
     * The success branch treats any status other than TRIP_START as an end.
     */
    private fun updateTripStatus(status: Int) {
        showLoading(R.string.loading)
        APIWorker.instance.updateTripStatus(status, object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                hideLoading()
                if (status == TRIP_START) {
                    onTripStarted()
                } else {
                    onTripEnded()
                }
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                hideLoading()
                showInfo(
                    title = App.instance.getString(R.string.failed),
                    message = response?.body()?.message ?: App.instance.getString(R.string.net_work_error),
                    positiveButtonLabel = App.instance.getString(R.string.retry),
                    actionPositive = { updateTripStatus(status) },
                    negativeButtonLabel = App.instance.getString(R.string.cancel),
                    actionNegative = {}
                )
            }
        })
    }

    private fun onTripStarted() {
        Preference.instance.startTrip()
        Preference.instance.isLocationServiceRequired = true
        tripStarted.postValue(true)
        // The FCM token is sent only if one is stored; the null callback means its result is not
        // observed.
        Preference.instance.getFCMToken()?.let { APIWorker.instance.sendFcmToken(null, it) }
        onNavigate(R.id.action_tripDetails_to_dashboard)
    }

    private fun onTripEnded() {
        Preference.instance.endTrip()
        tripStarted.postValue(false)
        clearTrip()
    }

    /**
     * Failures are ignored, so tripStatus keeps its last value; a response that carries no status
     * posts null.
     */
    fun loadTripStatus() {
        APIWorker.instance.getTripStatus(object : APIWorker.CallBackInterface<GetTripStatusResponse> {
            override fun onSuccess(response: Response<DefaultResponse<GetTripStatusResponse>>?) {
                tripStatus.postValue(response?.body()?.data?.tripStatus?.status)
            }

            override fun onFail(response: Response<DefaultResponse<GetTripStatusResponse>>?, t: Throwable?) {
            }
        })
    }

    /**
     * Unlike onTripEnded, this makes no trip-status call and leaves tripStarted unchanged; the
     * stored trip is marked completed instead.
     */
    fun onCompleteTripFromServer() {
        Preference.instance.setTripCompleted()
        clearTrip()
    }

    /**
     * Location tracking stops (MainActivity follows the preference), the trip's students go, and
     * the screen returns to the login of the scan type.
     */
    private fun clearTrip() {
        Preference.instance.isLocationServiceRequired = false
        // The deletion runs asynchronously with an empty callback, so the navigation below does
        // not wait for it.
        DataBaseHandler.instance.deleteAllData(object : DataBaseHandler.OnDbOperationCompleted<Unit> {
            override fun onCompleted(param: Unit) {
            }
        })
        // Any scan type other than QRCode or LOGIN, including a null configs, goes back to the NFC
        // scan screen.
        when (Preference.instance.configs?.scanType) {
            ScanType.QRCode -> onNavigate(R.id.action_tripDetailsFragment_to_qrScanFragment)
            ScanType.LOGIN -> onNavigate(R.id.action_tripDetails_to_tripListForLoginFragment)
            else -> onNavigate(R.id.action_tripDetails_to_nfcScan)
        }
    }

    companion object {
        /**
         * Trip status codes of updateTripStatus/.
         */
        const val TRIP_START = 1
        const val TRIP_END = 2
    }
}
