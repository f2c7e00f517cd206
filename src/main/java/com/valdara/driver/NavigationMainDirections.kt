/*
 * Factory methods for navigation directions that carry no arguments; each wraps one action ID in
 * an ActionOnlyNavDirections, which a NavController can navigate with. The private constructor
 * means these companion functions are the only way in.
 */
package com.valdara.driver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationMainDirections private constructor() {
  companion object {
    fun actionSos(): NavDirections = ActionOnlyNavDirections(R.id.action_sos)

    fun actionAboutUs(): NavDirections = ActionOnlyNavDirections(R.id.action_about_us)

    fun actionTechnicalSupport(): NavDirections =
        ActionOnlyNavDirections(R.id.action_technical_support)

    fun actionPrivacyPolicy(): NavDirections = ActionOnlyNavDirections(R.id.action_privacy_policy)

    fun actionTripDetails(): NavDirections = ActionOnlyNavDirections(R.id.action_trip_details)

    fun actionFuelUpdate(): NavDirections = ActionOnlyNavDirections(R.id.action_fuel_update)
  }
}
