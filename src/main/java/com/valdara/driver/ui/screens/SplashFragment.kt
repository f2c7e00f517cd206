/*
 * Shows a full-screen splash with no navigation drawer or floating action button. Once its
 * activity is created, it watches the shared Preference config and passes each non-null value to
 * SplashViewModel.onConfig.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentSplashBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.viewmodel.SplashViewModel
import com.qaptive.base.ui.screens.BaseFragment

class SplashFragment : BaseFragment<FragmentSplashBinding, SplashViewModel>() {

    override val viewModel: SplashViewModel by viewModels()

    override fun inflateLayout(): Int = R.layout.fragment_splash

    override fun isFullScreen(): Boolean = true

    override fun navigationDrawerEnabled(): Boolean = false

    override fun floatingActionButtonRequired(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second observer.
        Preference.getInstance().config.observe(viewLifecycleOwner, Observer {
            // Null values are skipped, so onConfig only gets a present config.
            if (it != null) {
                viewModel.onConfig(it)
            }
        })
    }
}
