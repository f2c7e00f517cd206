/*
 * Shows the profile screen by binding its layout to an activity-scoped ProfileViewModel and asking
 * that model for device details once the activity exists.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentProfileBinding
import com.valdara.driver.viewmodel.ProfileViewModel
import com.qaptive.base.ui.screens.BaseFragment

class ProfileFragment : BaseFragment<FragmentProfileBinding, ProfileViewModel>() {

  /**
   * Scoped to the activity, so every fragment there that uses activityViewModels gets this same
   * instance and its data.
   */
  private val profileViewModel: ProfileViewModel by activityViewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {

    }
  }

  override val viewModel: ProfileViewModel get() = profileViewModel


  override fun inflateLayout(): Int = R.layout.fragment_profile


  override fun floatingActionButtonRequired(): Boolean = false


  override fun isFullScreen(): Boolean = false


  override fun navigationDrawerEnabled(): Boolean = false


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The binding gets its view model before getDeviceDetails runs, and executePendingBindings
    // then applies pending values at once.
    binder.viewModel = viewModel
    viewModel.getDeviceDetails()
    binder.executePendingBindings()
  }


}
