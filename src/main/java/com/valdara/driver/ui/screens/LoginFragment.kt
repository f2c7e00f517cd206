/*
 * Runs the login screen as a non-full-screen page with no navigation drawer or floating button. It
 * hands the login view model to the login layout's binding once the activity is created.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.valdara.driver.R
import com.valdara.driver.databinding.LoginFragmentBinding
import com.valdara.driver.viewmodel.LoginViewModel
import com.qaptive.base.ui.screens.BaseFragment

class LoginFragment : BaseFragment<LoginFragmentBinding, LoginViewModel>() {

    /**
     * Shared with the host activity through activityViewModels(), so other fragments in that
     * activity see the same login state.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    override val viewModel: LoginViewModel get() = loginViewModel

    override fun isFullScreen(): Boolean = false
    override fun navigationDrawerEnabled(): Boolean = false
    override fun floatingActionButtonRequired(): Boolean = false

    override fun inflateLayout(): Int {
        return R.layout.login_fragment
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.viewmodel = viewModel
    }
}
