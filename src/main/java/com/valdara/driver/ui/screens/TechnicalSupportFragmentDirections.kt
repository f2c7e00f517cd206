/*
 * Supplies navigation directions for leaving the technical support screen; each of the six
 * argument-free factories only delegates to the matching NavigationMainDirections action.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections

class TechnicalSupportFragmentDirections private constructor() {
  companion object {
    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections =
        NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
