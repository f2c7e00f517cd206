/*
 * Holds the subject and message of a support request as LiveData, with an error LiveData for each,
 * and sends them through APIWorker together with the stored IMEI and a description of the device
 * build. technicalSupportApiCall validates first and sends nothing while either field is blank. A
 * loading indicator covers the call and is hidden in both callbacks. Success shows the server's
 * message and navigates up on OK; failure offers a retry that repeats the whole call, validation
 * included.
 */
package com.valdara.driver.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.request.TechnicalSupportRequest
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response

class TechnicalSupportViewModel : BaseViewModel() {

    val subject = MutableLiveData<String>()
    val subjectError = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val messageError = MutableLiveData<String>()

    /**
     * Both fields are checked, so each blank one shows its error together.
     */
    private fun validateData(): Boolean {
        var result = true
        // Old errors are cleared first, so a field that has been filled in since the last try
        // loses its error.
        subjectError.value = null
        messageError.value = null
        if (subject.value.isNullOrBlank()) {
            subjectError.value = App.instance.getString(R.string.enter_subject)
            result = false
        }
        if (message.value.isNullOrBlank()) {
            messageError.value = App.instance.getString(R.string.enter_message)
            result = false
        }
        return result
    }

    fun technicalSupportApiCall() {
        if (!validateData()) return
        val request = TechnicalSupportRequest().apply {
            imeiNumber = Preference.instance.imeiNumber
            // With manufacturer M, brand B, model X and SDK 30 this gives
            // "Os:Android-M-model-B-X-sdk:30"; note that the "model" label comes before the brand.
            deviceInfo = "Os:Android-" + Build.MANUFACTURER + "-model-" + Build.BRAND + "-" + Build.MODEL + "-" +
                    "sdk:" + Build.VERSION.SDK_INT
            // The qualified this is needed because inside apply a plain subject names the
            // request's own subject property, not this LiveData.
            subject = this@TechnicalSupportViewModel.subject.value
            messages = message.value
        }
        showLoading(R.string.loading)
        APIWorker.instance.getTechnicalSupport(request, object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                hideLoading()
                showInfo(App.instance.getString(R.string.technical_support),
                        response?.body()?.message,
                        App.instance.getString(R.string.ok), { onNavigateUp() },
                        withOutNegative = true)
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                hideLoading()
                showInfo(App.instance.getString(R.string.failed),
                        response?.body()?.message ?: App.instance.getString(R.string.net_work_error),
                        App.instance.getString(R.string.retry), { technicalSupportApiCall() },
                        App.instance.getString(R.string.cancel), {})
            }
        })
    }
}
