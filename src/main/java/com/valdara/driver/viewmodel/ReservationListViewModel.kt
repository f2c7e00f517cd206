/*
 * Loads the conductor's reservation routes into reservationList and records the odometer reading
 * taken at logout. A successful submission clears the stored session and routes to the login
 * screen for the configured scan type. Both calls pass the stored auth token to APIWorker and show
 * the loading indicator until a callback arrives. Failures show an info dialog with the server's
 * message, or the network error text when there is none. The odometer request reads the device id
 * and the last known location from Preference at the moment of the call.
 */
package com.valdara.driver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.ScanType
import com.valdara.driver.models.request.OdometerRequest
import com.valdara.driver.models.response.ReservationsListResponse
import com.valdara.driver.utils.location.GPSTracker
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReservationListViewModel : BaseViewModel() {

    val reservationList = MutableLiveData<List<ReservationsListResponse.RouteList>>()

    /**
     * Today, shown above the list.
     */
    val currentDate: String? = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date())

    /**
     * A failure, including a day without routes, empties the list so the empty view shows.
     */
    fun getReservationList() {
        showLoading()
        APIWorker.instance.getReservationList(object :
            APIWorker.CallBackInterface<ReservationsListResponse> {
            override fun onSuccess(response: Response<DefaultResponse<ReservationsListResponse>>?) {
                // A missing body or data posts null rather than an empty list; only onFail posts
                // an explicit empty list.
                reservationList.postValue(response?.body()?.data?.routeList)
                hideLoading()
            }

            override fun onFail(
                response: Response<DefaultResponse<ReservationsListResponse>>?, t: Throwable?
            ) {
                reservationList.postValue(ArrayList())
                hideLoading()
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.ok),
                    actionPositive = {}
                )
            }
        }, Preference.instance.auth)
    }

    /**
     * The reading at logout (type "2"); a success logs the conductor out.
     */
    fun submitOdometerReading(reading: String) {
        val request = OdometerRequest().also {
            it.type = "2"
            it.deviceId = Preference.instance.imeiNumber
            it.meterReading = reading
            // Coordinates go out as the Double's toString form; for example, 12.5 is sent as
            // "12.5".
            it.latitude = Preference.instance.lastKnownLocation.latitude.toString()
            it.longitude = Preference.instance.lastKnownLocation.longitude.toString()
        }
        showLoading()
        APIWorker.instance.submitOdometerReading(object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                hideLoading()
                // onSuccess can still receive a non-2xx response. Only a successful one logs out
                // and shows the message; any other response reaching here shows nothing.
                if (response?.isSuccessful == true) {
                    // The navigation away from the list is requested before the dialog is shown.
                    logout()
                    showInfo(
                        message = response.body()?.message
                            ?: App.instance.getString(R.string.successfully_update),
                        positiveButtonLabel = App.instance.getString(R.string.ok),
                        actionPositive = {}
                    )
                }
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                hideLoading()
                val m = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo(
                    message = m,
                    positiveButtonLabel = App.instance.getString(R.string.ok),
                    actionPositive = {}
                )
            }
        }, Preference.instance.auth, request)
    }

    /**
     * Clears the stored checklist request, odometer flag and auth token, and turns off and stops
     * the location service, so nothing from this session remains for the next login.
     */
    private fun logout() {
        Preference.instance.checkListSubmitRequest = null
        Preference.instance.setOdometerSubmittedStatus(false)
        Preference.instance.auth = null
        Preference.instance.isLocationServiceRequired = false
        GPSTracker.stopService(App.instance.applicationContext)
        // A config whose value is not loaded yet (null) falls to the conductor login, as does
        // every scan type other than NFC.
        if (Preference.instance.config.value?.scanType == ScanType.NFC) {
            onNavigate(R.id.action_reservationListFragment_to_nfcFragment)
        } else {
            onNavigate(R.id.action_reservationListFragment_to_conductorLoginFragment)
        }
    }
}
