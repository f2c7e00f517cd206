package com.valdara.driver.ui.screens

import androidx.fragment.app.viewModels
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentPivacyPolicyBinding
import com.valdara.driver.viewmodel.CheckListViewModel
import com.qaptive.base.ui.screens.BaseFragment

/**
 * Shows the privacy policy text. The screen has no state of its own, so the empty
 * CheckListViewModel serves as its view model.
 */
class PivacyPolicyFragment : BaseFragment<FragmentPivacyPolicyBinding, CheckListViewModel>() {
    override val viewModel: CheckListViewModel by viewModels()

    override fun inflateLayout(): Int = R.layout.fragment_pivacy_policy

    override fun isFullScreen(): Boolean = false

    override fun floatingActionButtonRequired(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false
}
