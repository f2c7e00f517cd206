/*
 * Shows a trip's details and carries out the UI work the view model asks for through its
 * interface: scanning, opening NFC settings and running a countdown. Trip details and trip status
 * are observed from the view model. The scanner mode comes from the stored config: QR code mode
 * makes the dialogue scan, and NFC mode also sends start and stop intents through performTask.
 * While resumed, each local notification broadcast reloads the trip status, as every resume does
 * too. A status of 1 shows a trip completed dialogue whose OK button reports completion to the
 * view model.
 */
package com.valdara.driver.ui.screens

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valdara.driver.R
import com.valdara.driver.constants.Actions
import com.valdara.driver.databinding.FragmentTripDetailsBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.ScanType
import com.valdara.driver.ui.customviews.CounterView
import com.valdara.driver.ui.dialogue.ScanDialogue
import com.valdara.driver.utils.nfc.ScanCallBack
import com.valdara.driver.viewmodel.TripDetailsViewModel
import com.qaptive.base.ui.screens.BaseFragment

class TripDetailsFragment : BaseFragment<FragmentTripDetailsBinding, TripDetailsViewModel>(),
    TripDetailsViewModel.ViewModelInterface {
    override fun floatingActionButtonRequired(): Boolean = false

    override fun inflateLayout(): Int = R.layout.fragment_trip_details

    override fun isFullScreen(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    protected override val viewModel: TripDetailsViewModel by viewModels()

    /**
     * The most recent scan dialogue, kept so stopScanner and openNfcSettings can dismiss it; null
     * until startScanner first runs.
     */
    var dialogue: ScanDialogue? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies pending binding changes now instead of on the next frame.
        binder.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.totalStudentIconText.findViewById<View>(R.id.headline_label_sp).visibility = View.GONE

        val bodyTextView = binder.totalStudentIconText.findViewById<TextView>(R.id.body_text_view)
        bodyTextView.setBackgroundResource(R.drawable.bg_total_student)
        bodyTextView.setTextColor(Color.WHITE)
        bodyTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        // The time view's headline follows the total students body: if that body is gone, the
        // headline is hidden too; this is checked once, here.
        val isBodyShown = bodyTextView.visibility != View.GONE
        if (!isBodyShown) {
            binder.timeIconText.findViewById<View>(R.id.headline_label_sp).visibility = View.GONE
        } else {
            binder.timeIconText.findViewById<View>(R.id.headline_label_sp).visibility = View.VISIBLE
        }
        // Each emission rebinds the trip and flushes the change at once.
        viewModel.observableTripDetails.observe(viewLifecycleOwner, Observer {
            binder.tripDetail = it
            binder.executePendingBindings()
        })
        binder.tripDetailViewModel = viewModel
        viewModel.processArguments(arguments)
        viewModel.setViewModelInterface(this)
        viewModel.tripStatus.observe(viewLifecycleOwner, Observer {
            // The flag is set here and not cleared in this class, so one fragment instance shows
            // the completion dialogue at most once, even if status 1 is emitted again.
            if (it != null && it == 1 && isTipCompleteShowing.not()) {
                isTipCompleteShowing = true;
                showInfo(
                    requireContext(),
                    R.string.trip_completed_title,
                    R.string.trip_complete_msg,
                    R.string.ok,
                    positiveCallBack = {
                        viewModel.onCompleteTripFromServer()
                    },
                    cancellable = true
                )
            }
        })
    }

    override fun startScanner(scanCallBack: ScanCallBack) {
        // True only for QR code mode; with no stored config it is false and no NFC intent is sent
        // either.
        var isScaningRequired =
            Preference.getInstance().config.value?.scanType == ScanType.QRCode
        dialogue = ScanDialogue.getInstance(
            isScaningRequired,
            scanCallBack
        )
        dialogue?.show(childFragmentManager, "scan_dialogue")
        dialogue?.setScaning(true)
        // In NFC mode the reader is also started, with the same callback passed along for the
        // results.
        if (Preference.getInstance().config.value?.scanType == ScanType.NFC) {
            performTask(Intent(Actions.ACTION_NFC_START), scanCallBack)
        }
    }

    override fun stopScanner() {
        dialogue?.setScaning(false)
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the fragment's
        // state has been saved.
        dialogue?.dismissAllowingStateLoss()
        if (Preference.getInstance().config.value?.scanType == ScanType.NFC) {
            performTask(Intent(Actions.ACTION_NFC_STOP), null)
        }
    }

    override fun openNfcSettings() {
        // The scan dialogue is closed before the system NFC settings screen is opened.
        dialogue?.dismissAllowingStateLoss()
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun startCountDown(timeMillis: Long, task: (() -> Unit)?) {
        // The timer is shown and its start value is set, for example 5000 ms becomes 5000.0f.
        // Pending bindings run before startCounter, so the counter already holds that value. Ticks
        // are ignored; when the count finishes, the timer is hidden and the optional task runs.
        binder.showTimer = true
        binder.timeCount = timeMillis.toFloat()
        binder.executePendingBindings()
        binder.counter.startCounter(object : CounterView.CounterCallBack {
            override fun onTick(millisUntilFinishedMillis: Long) {
            }

            override fun onFinish() {
                binder.showTimer = false
                binder.executePendingBindings()
                task?.invoke()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so broadcasts are handled only while the
        // fragment is resumed.
        activity?.let {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(
                    notificationBroadcastReceiver, IntentFilter(
                        Actions.ACTION_NOTIFICATION
                    )
                )
        }
        // Reloading on every resume picks up status changes made while paused.
        viewModel.loadTripStatus()
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(notificationBroadcastReceiver)
        }
    }

    private val notificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadTripStatus()
        }
    }

    /**
     * Guards the trip completed dialogue against being shown a second time.
     */
    private var isTipCompleteShowing = false
}
