/*
 * Shows the driver's reservations in a swipe-to-refresh list and offers a logout menu entry that
 * first asks for an odometer reading. The view model's reservationList feeds the adapter, and both
 * the initial setup and each swipe call getReservationList. The base class's loading callbacks
 * drive the refresh spinner. A submitted reading is saved to Preference and then handed to the
 * view model.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentReservationListBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.ui.adapters.ReservationRouteAdapter
import com.valdara.driver.ui.dialogue.OdometerDialog
import com.valdara.driver.viewmodel.ReservationListViewModel
import com.qaptive.base.models.LoadingMessage
import com.qaptive.base.ui.screens.BaseFragment

class ReservationListFragment :
    BaseFragment<FragmentReservationListBinding, ReservationListViewModel>() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * loaded list.
     */
    override val viewModel: ReservationListViewModel by activityViewModels<ReservationListViewModel>()
    val adapter = ReservationRouteAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called and the logout entry does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binder.adapter = adapter
        binder.viewmodel = viewModel

        // Bound to the view lifecycle, so list updates stop once the view is destroyed and resume
        // with the new view.
        viewModel.reservationList.observe(
            viewLifecycleOwner,
            Observer { adapter.setItems(it) })

        adapter.setEmptyView(binder.emptyView)
        binder.swipeRefreshLayout.setOnRefreshListener { viewModel.getReservationList() }
        // Runs each time the view is created, so the list reloads whenever the screen is rebuilt.
        viewModel.getReservationList()
        // Applies the adapter and view model bindings at once rather than waiting for the next
        // frame.
        binder.executePendingBindings()
    }

    override fun showLoading(loadingMessage: LoadingMessage) {
        // The loading message is ignored, and only the refresh spinner shows progress.
        binder.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        binder.swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Order value 5 places this entry relative to any other menu items in the same group.
        menu.add(Menu.NONE, R.id.logout, 5, R.string.logout)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Selecting logout only opens the odometer dialog, and the item is still passed on to the
        // base handling.
        if (item.itemId == R.id.logout) loadOdometerDialog()
        return super.onOptionsItemSelected(item)
    }

    private fun loadOdometerDialog() {
        val odometerDialog = OdometerDialog.getInstance()
        odometerDialog.odometerListener = (object : OdometerDialog.OdometerListener {
            override fun onSubmitClick(reading: String) {
                // The reading is stored locally before the view model submits it.
                Preference.getInstance().odometerReading = reading
                viewModel.submitOdometerReading(reading)
            }
        })
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        odometerDialog.show(childFragmentManager, "odometer")
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_reservation_list
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }
}
