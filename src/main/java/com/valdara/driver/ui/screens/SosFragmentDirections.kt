/*
 * Gives the SOS screen the same global navigation actions as the rest of the app. Every function
 * forwards to NavigationMainDirections, and because the constructor is private, only the companion
 * functions can be called.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections

class SosFragmentDirections private constructor() {
    companion object {
        fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

        fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

        fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

        fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

        fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

        fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
    }
}
