/*
 * Supplies navigation directions for leaving the trip details screen. The first four wrap this
 * screen's own action ids in ActionOnlyNavDirections, leading to the dashboard, NFC scan, QR scan
 * and trip list for login destinations without arguments. The remaining six only delegate to
 * NavigationMainDirections. The private constructor leaves the companion's functions as the only
 * way in.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

class TripDetailsFragmentDirections private constructor() {
  companion object {
    fun actionTripDetailsToDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetails_to_dashboard)

    fun actionTripDetailsToNfcScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetails_to_nfcScan)

    fun actionTripDetailsFragmentToQrScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetailsFragment_to_qrScanFragment)

    fun actionTripDetailsToTripListForLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tripDetails_to_tripListForLoginFragment)

    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections =
        NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
