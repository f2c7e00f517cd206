/*
 * Supplies the navigation targets for the trip list screen shown at login. Each factory returns a
 * NavDirections that carries no arguments. It either wraps one of this screen's action ids in
 * ActionOnlyNavDirections or hands the call to NavigationMainDirections for actions shared across
 * the main graph. Callers pass the result to a NavController's navigate.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

/**
 * The private constructor leaves the companion's functions as the only way to use this class.
 */
class TripListForLoginFragmentDirections private constructor() {
  companion object {
    fun actionTripListForLoginFragmentToTripDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripListForLoginFragment_to_tripDetailsFragment)

    fun actionTripListForLoginFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripListForLoginFragment_to_loginFragment)

    fun actionTripListForLoginFragmentToConductorLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripListForLoginFragment_to_conductorLoginFragment)

    fun actionTripListForLoginFragmentToNfcFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripListForLoginFragment_to_nfcFragment)

    fun actionTripListForLoginToReservationList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripListForLogin_to_reservationList)

    fun actionTripListForLoginToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripListForLogin_to_profileFragment)

    fun actionTripListToFuelUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripList_to_fuelUpdateFragment)

    /**
     * From here on, each function forwards to NavigationMainDirections, so the shared graph
     * defines its destination, not an id in this file.
     */
    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
