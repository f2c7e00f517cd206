/*
 * Navigation directions for the fuel update screen. Each factory only forwards to the matching
 * global action in NavigationMainDirections, so this screen declares no actions of its own.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class FuelUpdateFragmentDirections private constructor() {
  companion object {
    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
