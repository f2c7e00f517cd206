/*
 * Runs the card-login screen around the activity-scoped ScanViewModel, which decides when to scan
 * and calls back through ScanViewModelInterface; this fragment answers by sending NFC start and
 * stop actions through performTask. Scanning starts on each resume and from the scan button and
 * stops on pause, and the hint text follows the view model's scanning state. The screen also
 * switches language: a selected index picks a key from the languages resource map, and a language
 * different from the current one is stored, applied and the activity recreated.
 */
package com.valdara.driver.ui.screens

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.activityViewModels
import com.valdara.driver.R
import com.valdara.driver.constants.Actions
import com.valdara.driver.databinding.FragmentNfcScanBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.utils.nfc.ScanCallBack
import com.valdara.driver.viewmodel.ScanViewModel
import com.qaptive.base.ui.screens.BaseFragment
import com.qaptive.base.utils.ResourceUtils
import java.util.ArrayList
import java.util.Locale

/**
 * Card login with the NFC reader: the reader is on while the screen is shown, and a card goes to
 * ScanViewModel.
 */
class NfcScanFragment : BaseFragment<FragmentNfcScanBinding, ScanViewModel>(), ScanViewModel.ScanViewModelInterface {
    /**
     * Activity-scoped, so the same instance, with its selection and scanning state, outlives the
     * recreate done by switchLanguage.
     */
    override val viewModel: ScanViewModel by activityViewModels()

    /**
     * Read from the XML resource on first use.
     */
    val languages: Map<String, String>? by lazy { ResourceUtils.getHashMapResource(requireActivity(), R.xml.languages) }

    override fun isFullScreen(): Boolean = false

    override fun floatingActionButtonRequired(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    override fun inflateLayout(): Int = R.layout.fragment_nfc_scan

    override fun startScanner(scanCallBack: ScanCallBack) {
        performTask(Intent(Actions.ACTION_NFC_START), scanCallBack)
    }

    override fun stopScan() {
        performTask(Intent(Actions.ACTION_NFC_STOP), null)
    }

    override fun openNfcSettings() {
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setViewModelInterface(this)
        binder.viewModel = viewModel
        binder.executePendingBindings()

        // Runs before the observers below are attached.
        viewModel.currentLanguages(languages, language)

        viewModel.selectedLanguage.observe(viewLifecycleOwner) {
            if (it >= 0) {
                // The index picks a key in the map's key order; with keys ["en", "fr"], index 1
                // gives "fr".
                val name = ArrayList(languages!!.keys)[it]
                // After recreate the LiveData hands the last index to the new observer; since the
                // language then already matches, no second switch follows.
                if (name != language) {
                    switchLanguage(name)
                }
            }
        }
        viewModel.scanning.observe(viewLifecycleOwner) {
            binder.scanHintTexTextView.setText(if (it) R.string.scan_card_hint else R.string.scan_stopped_hint)
        }
        // Lets the user start scanning again after it has stopped.
        binder.scanButton.setOnClickListener {
            viewModel.startScan()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from NFC settings opened by openNfcSettings.
        viewModel.startScan()
    }

    override fun onPause() {
        // The reader is stopped before the base pause runs, whenever the screen leaves the
        // foreground.
        stopScan()
        super.onPause()
    }

    /**
     * Uses the locale list on API 24 and above and the older single locale field below it.
     */
    val language: String get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        resources.configuration.locales[0].language
    } else {
        resources.configuration.locale.language
    }

    private fun switchLanguage(language: String) {
        Preference.getInstance().language = language
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = this.activity?.baseContext?.resources?.configuration
        config?.setLocale(locale)
        config?.setLayoutDirection(locale)
        config?.let {
            this.activity?.baseContext?.createConfigurationContext(it)
            // Applies the new locale to this fragment's resources before the activity is rebuilt.
            resources.updateConfiguration(it, resources.displayMetrics)
        }
        // Recreating the activity inflates every screen again under the new locale.
        this.activity?.recreate()
    }
}
