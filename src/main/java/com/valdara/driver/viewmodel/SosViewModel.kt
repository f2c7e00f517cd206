/*
 * Holds the choice between a preset and a written SOS message and sends it to the server. The
 * screen sets selectedPosition and customMessage. setCustomMessageStatus must run after each
 * change of selection so that isCustomMessage follows it, and sendSos reads whichever source that
 * flag picks.
 */
package com.valdara.driver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.models.DefaultResponse
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response

class SosViewModel : BaseViewModel() {

    /**
     * The preset SOS messages. The last one stands for a message the driver writes.
     */
    val data = MutableLiveData<List<String>>(App.instance.resources.getStringArray(R.array.sos_messages).toList())
    val selectedPosition = MutableLiveData<Int>(0)
    val isCustomMessage = MutableLiveData<Boolean>(false)
    val customMessage = MutableLiveData<String>()

    /**
     * The message field shows only while the last entry is selected.
     */
    fun setCustomMessageStatus() {
        // With five presets, position 4 turns the flag on; an empty array compares against -1.
        isCustomMessage.value = selectedPosition.value == (data.value?.size ?: 0) - 1
    }

    fun sendSos() {
        // A blank or null written message, or a position outside the list (getOrNull gives null),
        // leads to the prompt dialog and no request.
        val message = if (isCustomMessage.value == true) customMessage.value
            else data.value?.getOrNull(selectedPosition.value ?: 0)
        if (message.isNullOrBlank()) {
            showInfo(message = App.instance.getString(R.string.enter_sos_message),
                    positiveButtonLabel = App.instance.getString(R.string.ok), withOutNegative = true)
            return
        }
        showLoading(R.string.loading)
        APIWorker.instance.sendSOS(object : APIWorker.CallBackInterface<String> {
            override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                hideLoading()
                showInfo(App.instance.getString(R.string.sos),
                        response?.body()?.message,
                        App.instance.getString(R.string.ok), { onNavigateUp() },
                        withOutNegative = true)
            }

            override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                hideLoading()
                // Retry calls sendSos again, which rereads the current selection and text instead
                // of reusing this message.
                showInfo(App.instance.getString(R.string.failed),
                        response?.body()?.message ?: App.instance.getString(R.string.net_work_error),
                        App.instance.getString(R.string.retry), { sendSos() },
                        App.instance.getString(R.string.cancel), {})
            }
        }, message)
    }
}
