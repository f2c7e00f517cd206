/*
 * Publishes the country list result into the MutableLiveData it is given, which observers read
 * instead of a listener. A transport failure sets the value to null.
 */
package com.valdara.driver.api

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.models.CountryListData
import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCountryListCallback(
    private val data : MutableLiveData<DefaultResponse<CountryListData>>,
) : Callback<DefaultResponse<CountryListData>> {

    override fun onFailure(call: Call<DefaultResponse<CountryListData>>, t: Throwable) {
        data.value = null
    }

    override fun onResponse(
        call: Call<DefaultResponse<CountryListData>>,
        response: Response<DefaultResponse<CountryListData>>?
    ) {
        // The success check only needs non-null data. The body code is never compared.
        val isSuccess = response != null && response.isSuccessful && response.body()?.data != null
        if(isSuccess) {
            data.value = response!!.body()
        } else {
            // The LiveData still gets whatever body exists, possibly a wrapper with null data or
            // null itself, so observers must check data themselves.
            data.value = response?.body()
        }
    }

}
