/*
 * Shows the SOS screen. The layout is bound to SosViewModel, and the spinner's choices come from
 * the view model's data LiveData. Whenever the user picks a different position, the view model
 * updates whether a custom message applies.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentSosBinding
import com.valdara.driver.viewmodel.SosViewModel
import com.qaptive.base.ui.screens.BaseFragment

class SosFragment : BaseFragment<FragmentSosBinding, SosViewModel>() {
    override val viewModel by viewModels<SosViewModel>()
    override fun inflateLayout(): Int = R.layout.fragment_sos


    override fun floatingActionButtonRequired(): Boolean = false
    override fun isFullScreen(): Boolean = false
    override fun navigationDrawerEnabled(): Boolean = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.viewModel = viewModel
        viewModel.data.observe(viewLifecycleOwner) {
            // A new ArrayAdapter is built for every emission, so the spinner always shows the
            // latest list.
            binder.adapter =
                ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, it)
        }
        // The selected value itself is ignored here. The view model reads the selection again when
        // it sets the custom message status.
        viewModel.selectedPosition.observe(viewLifecycleOwner) {
            viewModel.setCustomMessageStatus()
        }
    }


}
