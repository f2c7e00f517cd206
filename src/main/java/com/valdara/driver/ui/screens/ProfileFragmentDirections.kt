/*
 * Gives the profile screen its navigation actions. Each companion function forwards to the
 * matching action of NavigationMainDirections, so all six destinations are shared with the main
 * graph.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
