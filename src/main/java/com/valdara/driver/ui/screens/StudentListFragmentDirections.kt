/*
 * Builds NavDirections for the student list screen. Three actions belong to this screen and carry
 * no arguments as ActionOnlyNavDirections, and the rest pass through to the global actions in
 * NavigationMainDirections. The private constructor leaves the companion functions as the only
 * entry point.
 */
package com.valdara.driver.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valdara.driver.NavigationMainDirections
import com.valdara.driver.R

class StudentListFragmentDirections private constructor() {
    companion object {
        /**
         * Uses the same action id that StudentListFragment navigates with after the trip-completed
         * dialog.
         */
        fun actionStudentListToTripDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_student_list_to_tripDetails)

        fun actionStudentListToChatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_student_list_to_chatFragment)

        fun actionStudentListToQrScanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_student_list_to_qrScanFragment)

        fun actionSos(): NavDirections = NavigationMainDirections.actionSos()

        fun actionAboutUs(): NavDirections =
            NavigationMainDirections.actionAboutUs()

        fun actionTechnicalSupport(): NavDirections =
            NavigationMainDirections.actionTechnicalSupport()

        fun actionPrivacyPolicy(): NavDirections =
            NavigationMainDirections.actionPrivacyPolicy()

        fun actionTripDetails(): NavDirections =
            NavigationMainDirections.actionTripDetails()

        fun actionFuelUpdate(): NavDirections =
            NavigationMainDirections.actionFuelUpdate()
    }
}
