/*
 * Shows the logged-in driver's trips and the toolbar actions around them: taking a break, logout,
 * profile and fuel update. Both view models are activity-scoped. The trip list LiveData fills the
 * adapter and stores the first trip's chat room id. Trips reload on swipe-to-refresh, on every
 * resume, and on a local notification broadcast; the loading callbacks drive the refresh spinner.
 * Reject reasons arrive through a second LiveData and open a dialog, and logout first asks for an
 * odometer reading.
 */
package com.valdara.driver.ui.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.constants.Actions
import com.valdara.driver.databinding.FragmentTripListForLoginBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.TripDetails
import com.valdara.driver.models.response.RejectReasonResponse
import com.valdara.driver.ui.adapters.AdhocRejectionCallBack
import com.valdara.driver.ui.adapters.TripListAdapter
import com.valdara.driver.ui.dialogue.AdhocRejectDialog
import com.valdara.driver.ui.dialogue.OdometerDialog
import com.valdara.driver.viewmodel.ConductorViewModel
import com.valdara.driver.viewmodel.ScanViewModel
import com.qaptive.base.models.LoadingMessage
import com.qaptive.base.ui.adapters.ItemClickCallBack
import com.qaptive.base.ui.screens.BaseFragment

class TripListForLoginFragment :
    BaseFragment<FragmentTripListForLoginBinding, ConductorViewModel>(),
    ItemClickCallBack<TripDetails>, AdhocRejectionCallBack<TripDetails> {

    /**
     * Set only in onCreateOptionsMenu, so it stays null until the menu exists or if the action
     * view lacks the switch id.
     */
    var breakSwitch: SwitchCompat? = null
    /**
     * Shared with other fragments of the same activity, so the loaded trips and the selected trip
     * outlive this fragment's view.
     */
    override val viewModel: ConductorViewModel by activityViewModels()
    /**
     * Only its accessId is read here, when a trip is clicked.
     */
    private val scanViewModel: ScanViewModel by activityViewModels()
    override fun inflateLayout(): Int = R.layout.fragment_trip_list_for_login

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    /**
     * Built with the fragment rather than the view, and this fragment serves as both its click and
     * its reject callback.
     */
    val adapter = TripListAdapter(this, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the break switch is never built.
        setHasOptionsMenu(true)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A non-null list is copied into a new ArrayList for the adapter, and a null list clears
        // it. With three trips, the first trip's chatRoomId is saved; an empty list leaves the
        // saved id unchanged.
        viewModel.tripDetailsList.observe(viewLifecycleOwner, { list ->
            list?.apply {
                adapter.setItems(ArrayList(this))
                if (isNotEmpty()) {
                    Preference.getInstance().chatRoomId = first().chatRoomId
                }
            }
            if (list == null) {
                adapter.clearData()
            }
        })
        adapter.setEmptyView(binder.emptyView)
        binder.apply {
            adapter = this@TripListForLoginFragment.adapter
            // The spinner started here is cleared by hideLoading when the load finishes.
            swipeRefreshLayout.setOnRefreshListener { this@TripListForLoginFragment.viewModel.loadTrips() }
            viewModel = this@TripListForLoginFragment.viewModel
            reservationList.setOnClickListener {
                findNavController().navigate(R.id.action_tripListForLogin_to_reservationList)
            }
            reservationList.isAllCaps = false
            // Applies the adapter and viewModel bindings at once, before the first trip list can
            // arrive.
            executePendingBindings()
        }
        viewModel.updateLastKnownLocation()
        viewModel.tripRejectReasonDetails.observe(
            viewLifecycleOwner
        ) {
            // LiveData hands its last value to an observer when the view reaches STARTED, before
            // RESUMED. This check therefore skips a redelivered reason list on view recreation and
            // shows the dialog only for lists that arrive while the screen is in front.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                it?.let {
                    kotlin.run {
                        AdhocRejectDialog.getInstance(it).apply {
                            this.setAdhocRejectListener(
                                object : AdhocRejectDialog.AdhocRejectListener {
                                    override fun onSubmitClick(reasonResponse: RejectReasonResponse) {
                                        viewModel.submitAdhocRejectReason(reasonResponse)
                                    }

                                    override fun onFailClick() {
                                        // Cancelling the reasons only shows an info message; no
                                        // rejection is sent.
                                        showInfo(App.instance.getString(R.string.reject_question))
                                    }
                                })

                        }.show(childFragmentManager, "adhocreject")
                    }

                }
            }
        }
    }

    /**
     * The message is ignored and super is not called; the swipe spinner is the only loading
     * indicator.
     */
    override fun showLoading(loadingMessage: LoadingMessage) {
        binder.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        super.hideLoading()
        binder.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A notification broadcast reloads the trip list while the fragment is resumed.
     */
    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.loadTrips()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Registered here and unregistered in onPause, so broadcasts sent while paused are
            // missed; the loadTrips call on resume covers them.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                notificationBroadcastReceiver,
                IntentFilter(Actions.ACTION_NOTIFICATION)
            )
        }
        viewModel.loadTrips()
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(notificationBroadcastReceiver)
        }
    }

    override fun onClick(item: TripDetails) {
        // After a card login the trip is started and ended with that card; a phone login has none.
        item.accessId = scanViewModel.accessId
        // The view model decides what selecting a trip leads to.
        viewModel.setSelectedTrip(item)
    }

    override fun onRejectClick(item: TripDetails) {
        // The tapped trip is not passed on; the dialog opens later, from the
        // tripRejectReasonDetails observer.
        viewModel.getTripRejectReasonList()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.logout_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // Item id 20 reaches the empty branch in onOptionsItemSelected, so this item's real
        // behaviour is the switch listener below.
        takeBreak = menu.add(Menu.NONE, 20, 2, R.string.take_a_break)

        takeBreak?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        takeBreak?.setActionView(R.layout.menu_take_a_break)
        // A tap on the action view outside the switch reaches onOptionsItemSelected and does
        // nothing beyond the super call.
        takeBreak?.actionView?.setOnClickListener { onOptionsItemSelected(takeBreak!!) }
        breakSwitch =
            if (takeBreak != null && takeBreak?.actionView != null) takeBreak?.actionView?.findViewById(
                R.id.id_menu_take_break_imageView
            ) else null

        // A driver break status of "0" means the driver is on a break
        if (Preference.getInstance().driverBreakStatus != null) {
            // With no stored status, the switch keeps its layout default.
            breakSwitch?.isChecked = (Preference.getInstance().driverBreakStatus!! == "0")
        }

        // By the time this runs the switch has already toggled, so isChecked is the requested new
        // state. A confirmation sends the status and leaves the switch as it is. A refusal flips
        // it back to its previous state.
        breakSwitch?.setOnClickListener {

            if (breakSwitch != null && breakSwitch!!.isChecked) {
                Log.d("TAG_TAKE_BREAK", "onOptionsItemSelected: On a break-------------")
                // A break is offered only while the trip list holds no trip.
                if (viewModel.tripDetailsList.value.isNullOrEmpty()) {
                    showInfo(
                        message = getString(R.string.are_you_sure_want_to_take_a_break),
                        yesText = getString(R.string.yes),
                        yesListener = {
                            viewModel.updateDriverBreakStatus("0")
                        },
                        noText = getString(R.string.no),
                        noListener = {
                            if (breakSwitch != null) breakSwitch?.isChecked =
                                !breakSwitch!!.isChecked
                        })
                } else {
                    // The break is refused while trips exist, and the switch is flipped back when
                    // the driver taps OK.
                    showInfo(message = getString(R.string.you_have_trip_cant_take_break_now),
                        yesText = getString(R.string.ok),
                        yesListener = {
                            if (breakSwitch != null) {
                                breakSwitch?.isChecked = !breakSwitch!!.isChecked
                            }

                        })
                }

            } else {
                Log.d("TAG_TAKE_BREAK", "onOptionsItemSelected: On Work")
                // Unchecking means returning to work, and confirming sends status "1".
                showInfo(message = getString(R.string.are_you_ready_to_start_your_ride),
                    yesText = getString(R.string.yes),
                    yesListener = {
                        viewModel.updateDriverBreakStatus("1")
                    },
                    noText = getString(R.string.no),
                    noListener = {
                        if (breakSwitch != null) breakSwitch?.isChecked = !breakSwitch!!.isChecked
                    })
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.logout -> {
                // Logout does not happen directly; it waits for the odometer reading from the
                // dialog.
                loadOdometerDialog()
            }
            R.id.profile -> viewModel.profile()

            R.id.fuelUpdate -> onNavigateAction(
                TripListForLoginFragmentDirections.actionTripListToFuelUpdateFragment()
            )

            20 -> {

            }
        }
        // Every item, handled here or not, returns the base class result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Created in onCreateOptionsMenu; it holds the break switch's action view.
     */
    private var takeBreak: MenuItem? = null

    private fun loadOdometerDialog() {

        OdometerDialog.getInstance().apply {
            this.odometerListener = object : OdometerDialog.OdometerListener {

                override fun onSubmitClick(reading: String) {
                    // The reading is saved locally before it is submitted, so it is kept even if
                    // the submission fails.
                    Preference.getInstance().odometerReading = reading

                    viewModel.submitOdometerReading(reading)

                }
            }
        }.show(childFragmentManager, "odometer")


    }
}
