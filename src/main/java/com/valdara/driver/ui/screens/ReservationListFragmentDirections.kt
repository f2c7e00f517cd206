/*
 * Builds navigation directions for leaving the reservation list. Two actions belong to this screen
 * and carry only their action id, with no arguments. The rest forward to the shared
 * NavigationMainDirections actions.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

/**
 * The private constructor means callers use only the companion functions.
 */
public class ReservationListFragmentDirections private constructor() {
    public companion object {
        public fun actionReservationListFragmentToConductorLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reservationListFragment_to_conductorLoginFragment)

        public fun actionReservationListFragmentToNfcFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_reservationListFragment_to_nfcFragment)

        /**
         * These shared actions return whatever NavigationMainDirections builds, so they behave the
         * same from any screen.
         */
        public fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

        public fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

        public fun actionTechnicalSupport(): NavDirections =
            NavigationMainDirections.actionTechnicalSupport()

        public fun actionPrivacyPolicy(): NavDirections =
            NavigationMainDirections.actionPrivacyPolicy()

        public fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

        public fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
    }
}
