package com.valdara.driver.viewmodel

import com.valdara.driver.R
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.Config
import com.valdara.driver.models.ScanType
import com.qaptive.base.viewmodel.BaseViewModel

/**
 * Routes from the splash by the stored state, once: Preference.config emits again when the fetched
 * config follows the stored one, and when registration fetches it.
 */
class SplashViewModel : BaseViewModel() {

    private var routed = false

    fun onConfig(config: Config) {
        if (routed) return
        routed = true
        val preference = Preference.instance
        onNavigate(
            when {
                preference.imeiNumber == null || preference.deviceName == null ->
                    R.id.action_splashFragment_to_loginFragment
                preference.isTripStarted -> R.id.action_splash_to_dashboard
                // A selected trip is not completed until the server says so.
                !preference.isTripCompleted -> R.id.action_splash_to_tripDetails
                config.scanType == ScanType.NFC -> R.id.action_splash_to_nfcScan
                config.scanType == ScanType.QRCode -> R.id.action_splashFragment_to_qrScanFragment
                preference.auth != null -> R.id.action_splashFragment_to_tripListForLoginFragment
                else -> R.id.action_splash_to_conductorLogin
            }
        )
    }
}
