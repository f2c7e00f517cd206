/*
 * Runs the fuel update screen as a non-full-screen page with no navigation drawer or floating
 * button. It binds a view model scoped to this fragment into the fuel update layout once the
 * activity exists, and clears the options menu.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.viewModels
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentFuelUpdateBinding
import com.valdara.driver.viewmodel.FuelUpdateViewModel
import com.qaptive.base.ui.screens.BaseFragment

class FuelUpdateFragment : BaseFragment<FragmentFuelUpdateBinding , FuelUpdateViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so its state ends with this screen, unlike the
     * activity-shared login view model.
     */
    private val fuelUpdateViewModel: FuelUpdateViewModel by viewModels()

    override val viewModel: FuelUpdateViewModel get() = fuelUpdateViewModel

    override fun isFullScreen(): Boolean = false
    override fun navigationDrawerEnabled(): Boolean = false
    override fun floatingActionButtonRequired(): Boolean = false

    override fun inflateLayout(): Int {
        return R.layout.fragment_fuel_update
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu below is never called, so the menu would not be
        // cleared.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout reads its screen state through the data variable.
        binder.data = viewModel
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing before super removes items already placed in the menu, so it shows only what
        // the base class adds, if anything.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }
}
