/*
 * Supplies argument-free navigation targets for the trip list screen. Two are this screen's own
 * actions, built from their ids with ActionOnlyNavDirections. The rest are forwarded to
 * NavigationMainDirections for shared destinations. Pass each result to a NavController's
 * navigate.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

class TripListFragmentDirections private constructor() {
  companion object {
    fun actionTripListToTripDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripList_to_tripDetails)

    fun actionTripListToReservationList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripList_to_reservationList)

    /**
     * These forward to the shared main graph's actions.
     */
    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
