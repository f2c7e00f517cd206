/*
 * Loads notifications for the current trip and publishes them as a list for the UI. pullRefresh
 * sends the trip id stored in Preference to the notification API. The shared callBackInterface
 * then either posts the non-null notifications or shows a failure dialog whose Retry button calls
 * pullRefresh again.
 */
package com.valdara.driver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.NotificationData
import com.valdara.driver.models.NotificationList
import com.valdara.driver.models.request.GetStudentListRequest
import com.qaptive.base.viewmodel.BaseViewModel

import retrofit2.Response

class NotificationViewModel : BaseViewModel() {
    var notificationsLists: MutableLiveData<ArrayList<NotificationData>> = MutableLiveData()

    fun pullRefresh() {
        val tripDetails = Preference.instance.tripDetails
        // The trip id is null when no trip details are stored, and the request is still sent with
        // it.
        APIWorker.instance.getNotification(GetStudentListRequest(tripDetails?.tripId), callBackInterface)
    }


    /**
     * Kept as one shared object, so every refresh, including those started by Retry, ends up in
     * the same handlers.
     */
    var callBackInterface: APIWorker.CallBackInterface<NotificationList> =
        object : APIWorker.CallBackInterface<NotificationList> {
            override fun onSuccess(response: Response<DefaultResponse<NotificationList>>?) {
                hideLoading()
                // Null entries are dropped before posting; if the body, data or notification list
                // is missing, the !! throws a NullPointerException.
                notificationsLists.postValue(ArrayList(response?.body()?.data?.notificationData!!.filterNotNull()))
            }

            override fun onFail(
                response: Response<DefaultResponse<NotificationList>>?,
                t: Throwable?
            ) {
                hideLoading()
                showInfo(
                    title = App.instance.getString(R.string.failed),
                    message = response?.body()?.message ?: App.instance.getString(R.string.net_work_error),
                    positiveButtonLabel = App.instance.getString(R.string.retry),
                    actionPositive = {
                        pullRefresh()
                    },
                    negativeButtonLabel = App.instance.getString(R.string.cancel),
                    actionNegative = { }
                )
            }
        }
}
