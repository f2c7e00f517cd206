/*
 * Application entry point that installs multidex, initializes Firebase, publishes itself as
 * instance, then has ImageUtils clean and load files.
 */
package com.valdara.driver

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.google.firebase.FirebaseApp
import com.valdara.driver.utils.ImageUtils

class App : MultiDexApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        instance = this
        ImageUtils.instance.cleanAndLoadFiles()
    }

    companion object {
        lateinit var instance: App
            private set

        /**
         * JvmName renames this to instanceOf on the JVM, avoiding a clash with the getInstance
         * getter generated for the property.
         */
        @JvmName("instanceOf")
        fun getInstance() = instance
    }

}
