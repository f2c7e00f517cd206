package com.valdara.driver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.ScanType
import com.valdara.driver.models.TripDetails
import com.valdara.driver.models.response.GetTripDetailsResponse
import com.valdara.driver.models.response.NfcLoginResponse
import com.valdara.driver.utils.nfc.ScanCallBack
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response

/**
 * Card login for the NFC and QR scan types. A card on the NFC screen logs the conductor in and
 * opens their trips; a barcode on the QR screen lists the card's trips, and the chosen trip is
 * stored with the card as its access id.
 */
class ScanViewModel : BaseViewModel(), ScanCallBack {

    interface ScanViewModelInterface {
        fun startScanner(scanCallBack: ScanCallBack)
        fun stopScan()
        fun openNfcSettings()
    }

    private var viewModelInterface: ScanViewModelInterface? = null

    val languages = MutableLiveData<List<String>>()

    val selectedLanguage = MutableLiveData<Int>()

    val tripDetailsList = MutableLiveData<List<TripDetails>>()

    /**
     * True while the reader is on, for the hint of the NFC screen.
     */
    val scanning = MutableLiveData<Boolean>()

    /**
     * The last card read, stored with the chosen trip as its access id, on this screen's trip list
     * or, after a card login, on TripListForLoginFragment's.
     */
    var accessId: String? = null
        private set

    fun setViewModelInterface(viewModelInterface: ScanViewModelInterface) {
        this.viewModelInterface = viewModelInterface
    }

    /**
     * Same contract as ConductorViewModel.currentLanguages: the names in key order, and the index
     * of the current language (-1 if unknown).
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

    fun startScan() {
        viewModelInterface?.startScanner(this)
    }

    override fun onScanStart() {
        scanning.postValue(true)
    }

    override fun onScanStop() {
        scanning.postValue(false)
    }

    /**
     * While a trip runs the QR screen scans students' barcodes, which are not cards.
     */
    override fun onTagDiscovered(tag: String) {
        if (Preference.instance.isTripStarted) {
            return
        }
        accessId = tag
        if (Preference.instance.configs?.scanType == ScanType.NFC) {
            nfcLogin(tag)
        } else {
            loadTrips(tag)
        }
    }

    override fun onEnableNfc() {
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
        showInfo(
            title = App.instance.getString(R.string.nfc_not_available),
            message = App.instance.getString(R.string.nfc_not_available_msg),
            positiveButtonLabel = App.instance.getString(R.string.ok),
            withOutNegative = true
        )
    }

    private fun nfcLogin(tag: String) {
        showLoading(R.string.loading)
        APIWorker.instance.nfcLogin(object : APIWorker.CallBackInterface<NfcLoginResponse> {
            override fun onSuccess(response: Response<DefaultResponse<NfcLoginResponse>>?) {
                hideLoading()
                val conductorInfo = response?.body()?.data?.conductorInfo
                Preference.instance.auth = conductorInfo?.authToken
                Preference.instance.setUID(conductorInfo?.uid)
                onNavigate(R.id.action_nfcScan_to_tripListForLoginFragment)
            }

            override fun onFail(response: Response<DefaultResponse<NfcLoginResponse>>?, t: Throwable?) {
                onFailure(response?.body()?.message)
            }
        }, tag)
    }

    private fun loadTrips(tag: String) {
        showLoading(R.string.fetching_trip_details)
        APIWorker.instance.getBusData(object : APIWorker.CallBackInterface<GetTripDetailsResponse> {
            override fun onSuccess(response: Response<DefaultResponse<GetTripDetailsResponse>>?) {
                hideLoading()
                tripDetailsList.postValue(response?.body()?.data?.tripDetails ?: listOf())
                onNavigate(R.id.action_qrScanFragment_to_tripListFragment)
            }

            override fun onFail(response: Response<DefaultResponse<GetTripDetailsResponse>>?, t: Throwable?) {
                onFailure(response?.body()?.message)
            }
        }, tag)
    }

    private fun onFailure(message: String?) {
        hideLoading()
        showInfo(
            title = App.instance.getString(R.string.failed),
            message = message ?: App.instance.getString(R.string.net_work_error),
            positiveButtonLabel = App.instance.getString(R.string.ok),
            withOutNegative = true
        )
    }

    fun setSelectedTrip(trip: TripDetails) {
        trip.accessId = accessId
        Preference.instance.saveTripDetails(trip)
        Preference.instance.chatRoomId = trip.chatRoomId
        onNavigate(R.id.action_tripList_to_tripDetails)
    }
}
