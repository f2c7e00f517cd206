/*
 * Builds navigation directions for the conductor login screen, and each method returns a
 * NavDirections that carries only an action id and no arguments. Two actions lead from this
 * screen, to login and to OTP verification, and the rest forward to the global actions in
 * NavigationMainDirections. The private constructor leaves callers only the companion methods.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

class ConductorLoginFragmentDirections private constructor() {
  companion object {
    fun actionConductorLoginToLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_conductorLogin_to_login)

    fun actionConductorLoginFragmentToOTPVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_conductorLoginFragment_to_OTPVerificationFragment)

    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
