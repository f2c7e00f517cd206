/*
 * Holds the navigation actions for the QR scan screen. Two actions belong to this screen and are
 * built from action IDs, and six shared ones are forwarded to NavigationMainDirections.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

class QrScanFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action ID, so the trip list and login screens
     * receive no arguments from here.
     */
    fun actionQrScanFragmentToTripListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrScanFragment_to_tripListFragment)

    fun actionQrScanFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrScanFragment_to_loginFragment)

    /**
     * These come from the main graph, so they behave the same here as from the other screens.
     */
    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
