/*
 * Supplies the navigation directions the dashboard can follow, and each method wraps a fixed
 * action id in an ActionOnlyNavDirections, so none of these moves passes arguments to its
 * destination. The first group holds the dashboard's own actions to route, trip, student, scan,
 * fuel, notification, employee search, chat and other screens. The rest repeat the app-wide global
 * actions by delegating to NavigationMainDirections. The class cannot be created, so callers use
 * the companion methods directly.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

class DashboardFragmentDirections private constructor() {
  companion object {
    fun actionDashboardToRoute(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboard_to_route)

    fun actionDashboardToTripDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_tripDetails)

    fun actionDashboardToStudentList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_studentList)

    fun actionDashboardToNfcScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_nfcScan)

    fun actionDashboardToAbout(): NavDirections = ActionOnlyNavDirections(R.id.action_dashboard_to_about)

    fun actionDashboardToFuelUpdate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_fuelUpdate)

    fun actionDashboardFragmentToNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_notificationListFragment)

    fun actionDashboardFragmentToQrScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_qrScanFragment)

    fun actionDashboardToTripListForLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboard_to_tripListForLoginFragment)

    fun actionDashboardFragmentToSearchEmployeeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_searchEmployeeFragment)

    fun actionDashboardFragmentToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_chatFragment)

    /**
     * The global actions are delegated rather than built here, so their ids come from
     * NavigationMainDirections, and the conductor login screen exposes the same set.
     */
    fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

    fun actionAboutUs(): NavDirections = NavigationMainDirections.actionAboutUs()

    fun actionTechnicalSupport(): NavDirections = NavigationMainDirections.actionTechnicalSupport()

    fun actionPrivacyPolicy(): NavDirections = NavigationMainDirections.actionPrivacyPolicy()

    fun actionTripDetails(): NavDirections = NavigationMainDirections.actionTripDetails()

    fun actionFuelUpdate(): NavDirections = NavigationMainDirections.actionFuelUpdate()
  }
}
