/*
 * Runs the OTP step on the activity-scoped ConductorViewModel: it registers itself as the view
 * model's StartCounter so the view model can run a countdown on the CounterView, and it feeds the
 * view model locations. A location comes first from the last known GPS fix and then from
 * GPSTracker's local broadcasts while the screen is resumed. Login details arriving from the view
 * model open the odometer dialog; checklist questions open the checklist dialog, or go straight to
 * the trip list when there are none. The counter reference is cleared in onDestroyView so the view
 * model holds no callback into a destroyed view.
 */
package com.valdara.driver.ui.screens

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentOtpverificationBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.ui.customviews.CounterView
import com.valdara.driver.ui.dialogue.CheckListDialog
import com.valdara.driver.ui.dialogue.OdometerDialog
import com.valdara.driver.viewmodel.ConductorViewModel
import com.qaptive.base.ui.screens.BaseFragment

/**
 * Takes the OTP sent to the conductor's phone, then asks for the odometer reading at login and the
 * driver checklist before the trip list. Shares ConductorViewModel with the phone login screen.
 */
class OTPVerificationFragment :
    BaseFragment<FragmentOtpverificationBinding, ConductorViewModel>(),
    ConductorViewModel.StartCounter {

    /**
     * Shared with the activity, so values kept from earlier are replayed to these observers when
     * the screen returns.
     */
    override val viewModel: ConductorViewModel by activityViewModels()

    override fun inflateLayout(): Int = R.layout.fragment_otpverification

    override fun floatingActionButtonRequired(): Boolean = false

    override fun isFullScreen(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    /**
     * Fixes broadcast by GPSTracker become the location the OTP check waits for.
     */
    private val locationReceiver = object : BroadcastReceiver() {
        // The extra key has to match GPSTracker's EXTRA_LOCATION string; an intent without it is
        // ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getParcelableExtra<Location>("com.valdara.driver.utils.location.location")
                ?.let { viewModel.location.postValue(it) }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.otpViewModel = viewModel
        // Setting the counter starts its countdown.
        viewModel.counterCallBack = this
        // Called after counterCallBack is set, so a countdown it starts can reach this fragment.
        viewModel.initOTPScreen()

        // Until GPSTracker reports a fix, the last one known to the location service stands in.
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Set directly since this runs on the main thread; a null last fix leaves the location
            // unchanged.
            lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { viewModel.location.value = it }
        }

        // Values kept by the shared view model are shown again when this screen comes back, so the
        // dialogs open only while the screen is RESUMED.
        viewModel.conductorLoginDetails.observe(viewLifecycleOwner) {
            // A null value is ignored, so clearing the login details opens nothing.
            if (it != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                loadOdometerDialog()
            }
        }
        viewModel.checkListQuestionDetails.observe(viewLifecycleOwner) { list ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A null list and an empty list both skip the checklist.
                if (list.isNullOrEmpty()) {
                    onNavigate(R.id.action_OTPVerificationFragment_to_tripListForLoginFragment)
                } else {
                    loadCheckListDialog(list)
                }
            }
        }
    }

    private fun loadOdometerDialog() {
        OdometerDialog.getInstance().apply {
            this.odometerListener = object : OdometerDialog.OdometerListener {
                override fun onSubmitClick(reading: String) {
                    // The reading is kept in Preference before it is submitted.
                    Preference.getInstance().odometerReading = reading
                    viewModel.submitOdometerReadingForLogin(reading)
                }
            }
        }.show(childFragmentManager, "odometer")
    }

    private fun loadCheckListDialog(list: List<com.valdara.driver.models.response.CheckListResponse>) {
        // The question count is stored before the dialog opens.
        Preference.getInstance().setCheckListCount(list.size)
        CheckListDialog.getInstance(ArrayList(list)).apply {
            this.checklistListener = object : CheckListDialog.CheckListListner {
                override fun onSubmitClick() {
                    viewModel.submitCheckList()
                }

                override fun onFailClick() {
                    showInfo(message = getString(R.string.checklist_answer_all), yesText = getString(R.string.ok))
                }
            }
        }.show(childFragmentManager, "checklist")
    }

    /**
     * startCounter cancels a running countdown, so calling this again restarts it; a timer of
     * 120000 ms first shows 02:00.
     */
    override fun startCountDown(timer: Long, onFinished: (() -> Unit)?) {
        binder.otpCounter.setTimeCount(timer.toFloat())
        binder.otpCounter.startCounter(object : CounterView.CounterCallBack {
            // Ticks need nothing here because CounterView updates its own text.
            override fun onTick(millisUntilFinishedMillis: Long) {}

            override fun onFinish() {
                onFinished?.invoke()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed; fixes during a pause are missed and the last value set
        // stays.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            locationReceiver, IntentFilter("com.valdara.driver.utils.location.broadcast")
        )
    }

    override fun onPause() {
        super.onPause()
        // Unregistered in onPause, so each registration from onResume has exactly one matching
        // removal.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(locationReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The CounterView cancels its own timer when detached; this drops the view model's
        // reference to the fragment.
        viewModel.counterCallBack = null
    }
}
