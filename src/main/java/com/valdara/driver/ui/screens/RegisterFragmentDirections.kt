/*
 * Lists the navigation actions out of the registration screen. Three belong to this screen and
 * lead to NFC scan, QR scan and conductor login, built from action IDs. Six shared ones are
 * forwarded to NavigationMainDirections.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class RegisterFragmentDirections private constructor() {
  companion object {
    /**
     * Each builds an ActionOnlyNavDirections that holds only the action ID, so no arguments reach
     * the target screen.
     */
    fun actionRegisterFragmentToNfcScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_nfcScanFragment)

    fun actionRegisterFragmentToQrScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_qrScanFragment)

    fun actionRegisterToConductorLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_to_conductorLogin)

    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
