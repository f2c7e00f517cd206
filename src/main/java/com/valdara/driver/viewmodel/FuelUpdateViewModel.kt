/*
 * Collects an odometer reading, fuel quantity, price and fuel type in LiveData fields and submits
 * them as a fuel filling record. onSubmit first runs validateData and continues only when all
 * three inputs are filled. It then shows a loader and calls APIWorker.updateFuelFilling with the
 * stored auth token. A successful response that carries data shows a confirmation whose OK action
 * navigates up, while a failure shows the server message or a network error. The fuel type starts
 * as petrol and changes through the radio button handler.
 */
package com.valdara.driver.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.FuelType
import com.valdara.driver.models.request.FuelUpdateRequest
import com.qaptive.base.viewmodel.BaseViewModel
import retrofit2.Response

class FuelUpdateViewModel : BaseViewModel() {

    val odometer = MutableLiveData<String>()
    val odometerError = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    val priceError = MutableLiveData<String>()
    val fuel = MutableLiveData<String>()
    val fuelError = MutableLiveData<String>()
    var fuelType = MutableLiveData<Int>()

    init {
        // Every input starts empty and the fuel type starts at petrol.
        odometer.postValue(null)
        price.postValue(null)
        fuel.postValue(null)
        fuelType.postValue(FuelType.PETROL.type)
    }

    /**
     * Checks all three fields instead of stopping at the first blank one, so each blank input gets
     * its own error at once. For example, with only the price filled it posts two errors and
     * returns false.
     */
    private fun validateData(): Boolean {
        var result = true
        // Clears the errors from the previous attempt first; for a field that is still blank, the
        // later post below replaces this null.
        odometerError.postValue(null)
        fuelError.postValue(null)
        priceError.postValue(null)
        if (odometer.value.isNullOrBlank()) {
            odometerError.postValue(
                App.instance.getString(R.string.enter_valid_odomter_reading))
            result = false
        }
        if (fuel.value.isNullOrBlank()) {
            fuelError.postValue(App.instance.getString(R.string.enter_fuel_quantity))
            result = false
        }
        if (price.value.isNullOrBlank()) {
            priceError.postValue(App.instance.getString(R.string.enter_fuel_price))
            result = false
        }
        return result
    }

    fun onSubmit() {
        if (validateData()) {
            showLoading(R.string.loading)
            // The fuel type code is sent as its decimal text, taken from
            // fuelType.value.toString().
            APIWorker.getInstance().updateFuelFilling(object : APIWorker.CallBackInterface<String> {
                override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                    hideLoading()
                    // A success without data shows nothing, so the user stays on the screen with
                    // the loader hidden.
                    response?.body()?.data?.let {
                        showInfo(
                                App.instance.getString(R.string.message),
                                response.body()?.message
                                        ?: App.instance.getString(R.string.successfully_update),
                                App.instance.getString(R.string.ok),
                                {
                                    onNavigateUp()
                                })
                    }
                }

                override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                    hideLoading()
                    showInfo(message = response?.body()?.message
                            ?: App.instance.getString(R.string.net_work_error),
                            withOutCancel = false)
                }
            }, Preference.getInstance().auth, FuelUpdateRequest(odometer.value, fuelType.value.toString(), fuel.value, price.value))
        }
    }

    /**
     * Ids other than the two radio buttons are ignored. This method marks only the clicked view as
     * selected and does not clear the other button's selected state.
     */
    fun onRadioButtonClicked(view: View) {
        when (view.id) {
            R.id.radioBtnPetrol -> {
                view.isSelected = true
                fuelType.postValue(FuelType.PETROL.type)
            }
            R.id.radioBtnDiesel -> {
                view.isSelected = true
                fuelType.postValue(FuelType.DIESEL.type)
            }
        }
    }
}
