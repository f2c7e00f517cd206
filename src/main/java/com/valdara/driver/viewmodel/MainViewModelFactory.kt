/*
 * Supplies ViewModelProvider with a MainViewModel built from the held Application, returned for
 * any requested class through an unchecked cast.
 */
package com.valdara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(application) as T
}
