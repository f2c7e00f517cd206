/*
 * Builds the navigation actions available from the splash screen as NavDirections objects that
 * carry an action id and no arguments. A caller passes the result to a NavController to move to
 * the target destination. The first seven functions wrap splash-specific action ids. The rest
 * forward to NavigationMainDirections, so global actions can also be triggered from here.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

/**
 * The private constructor means no instance can be made, so every function is reached through the
 * companion object.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashToNfcScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_nfcScan)

    fun actionSplashToTripDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_tripDetails)

    fun actionSplashToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_dashboard)

    fun actionSplashFragmentToQrScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_qrScanFragment)

    fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)

    fun actionSplashToConductorLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_conductorLogin)

    fun actionSplashFragmentToTripListForLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_tripListForLoginFragment)

    /**
     * These delegate rather than build ids here, so the global action ids stay defined in
     * NavigationMainDirections.
     */
    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
