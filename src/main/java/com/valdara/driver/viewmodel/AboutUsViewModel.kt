/*
 * Asks the server for the latest app version and exposes whether a newer one exists.
 * apiForceUpdate builds a request from the os_type and app_type string resources and hands it to
 * APIWorker with a callback. onSuccess posts true to newVersionTxtVisibilityFlag when the returned
 * version code is greater than this build's, and false otherwise. onFail shows a dialog whose
 * retry action calls apiForceUpdate again.
 */
package com.valdara.driver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.request.ForseUpdateRequest
import com.valdara.driver.models.response.ForseUpdateResponse
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response

class AboutUsViewModel : BaseViewModel() {

    /**
     * Set with postValue, so the callback may deliver its result from any thread.
     */
    var newVersionTxtVisibilityFlag = MutableLiveData<Boolean>()
    var versionName = MutableLiveData<String>()

    fun apiForceUpdate() {
        val request = ForseUpdateRequest().apply {
            os_type = App.instance.getString(R.string.os_type)
            app_type = App.instance.getString(R.string.app_type)
        }
        APIWorker.getInstance().getForceUpdate(request, callBackInterfaceForceUpdate)
    }

    /**
     * Initialised when the view model is constructed, so it exists before apiForceUpdate can first
     * pass it to APIWorker.
     */
    private val callBackInterfaceForceUpdate =
            object : APIWorker.CallBackInterface<ForseUpdateResponse> {
                override fun onSuccess(response: Response<DefaultResponse<ForseUpdateResponse>>?) {
                    // 9 is the version code of this build
                    // A missing body, versionInfo or versionCode, or a non-numeric one, hides
                    // the notice.
                    if (9 < (response?.body()?.data?.versionInfo?.versionCode?.toIntOrNull() ?: 0)) {
                        newVersionTxtVisibilityFlag.postValue(true)
                    } else {
                        newVersionTxtVisibilityFlag.postValue(false)
                    }
                }

                override fun onFail(response: Response<DefaultResponse<ForseUpdateResponse>>?,
                                    t: Throwable?) {
                    // Uses the server's message when a body came back, and otherwise a generic
                    // network error; the cancel action does nothing.
                    this@AboutUsViewModel.showInfo(App.instance.getString(R.string.failed),
                            response?.body()?.message
                                    ?: App.instance.getString(R.string.net_work_error),
                            App.instance.getString(R.string.retry), { apiForceUpdate() },
                            App.instance.getString(R.string.cancel), {})
                }
            }

}
