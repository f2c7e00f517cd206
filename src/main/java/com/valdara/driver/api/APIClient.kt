/*
 * Supplies Retrofit instances keyed by base URL through SingletonHelper; each one uses Gson
 * conversion and an OkHttp client that runs a logging interceptor and then ErrorInterceptor.
 */
package com.valdara.driver.api

import com.qaptive.base.models.SingletonHelper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class APIClient private constructor() {

    // One Retrofit instance per base URL
    companion object : SingletonHelper<Retrofit, String>({ baseUrl ->
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(ErrorInterceptor())
            .build()
        /**
         * Retrofit's baseUrl rejects a URL whose path does not end in a slash, so each key passed
         * in must end with one.
         */
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
            .client(client).build()
    })
}
