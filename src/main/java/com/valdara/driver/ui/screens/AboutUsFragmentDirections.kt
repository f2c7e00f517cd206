/*
 * Gives the about-us screen its navigation actions, each forwarding to the
 * NavigationMainDirections action of the same name, the same set that AboutFragmentDirections
 * offers.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.NavDirections

import com.valdara.driver.NavigationMainDirections

/**
 * Not meant to be instantiated, because its constructor is private; only the companion functions
 * are used.
 */
class AboutUsFragmentDirections private constructor() {
    companion object {
        fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

        fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

        fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

        fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

        fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

        fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
    }
}
