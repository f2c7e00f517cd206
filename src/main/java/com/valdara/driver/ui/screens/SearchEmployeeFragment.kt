/*
 * Shows a list of students from SearchEmployeeViewModel and narrows it on the device by first
 * name. Row taps are passed to the view model, and so are NFC tag scans. When the screen is
 * created it asks the view model for an unfiltered search, binds the adapter and observes three
 * LiveData streams: employeeList, errorSearch and errorData. Filtering reads the latest value held
 * in employeeList and does not query again. NFC scanning starts in onResume and stops in onPause,
 * but only while the stored trip details have NFC attendance enabled.
 */
package com.valdara.driver.ui.screens

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.viewModels
import com.valdara.driver.R
import com.valdara.driver.constants.Actions
import com.valdara.driver.databinding.FragmentSearchEmployeeBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.kxt.ViewHelper
import com.valdara.driver.models.Student
import com.valdara.driver.ui.adapters.SearchEmployeeAdapter
import com.valdara.driver.ui.screens.callback.StudentActionListener
import com.valdara.driver.utils.nfc.ScanCallBack
import com.valdara.driver.viewmodel.SearchEmployeeViewModel
import com.qaptive.base.ui.screens.BaseFragment
import java.util.Locale
import kotlin.system.exitProcess

class SearchEmployeeFragment :
    BaseFragment<FragmentSearchEmployeeBinding, SearchEmployeeViewModel>(),
    StudentActionListener, ScanCallBack {

    override val viewModel by viewModels<SearchEmployeeViewModel>()
    override fun inflateLayout(): Int = R.layout.fragment_search_employee
    override fun floatingActionButtonRequired(): Boolean = false
    override fun isFullScreen(): Boolean = false
    override fun navigationDrawerEnabled(): Boolean = false
    val adapter by lazy { SearchEmployeeAdapter() }
    var employeeNameList: ArrayList<String>? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting this fragment as the adapter's listener sends row taps to onClickPikDrop,
        // onClickCall and onClickAbsent below.
        adapter.studentActionListener = this
        // An empty query loads the full list into employeeList, which filterSearch later narrows.
        viewModel.search("")
        binder.searchBtn.setOnClickListener {
            // A blank field shows an error instead of filtering, although the text watcher below
            // still filters on every edit.
            if (binder.searchTxt.text.toString() == "") {
                binder.searchTxt.error = getString(R.string.enter_employee_name_id)
            } else {
                filterSearch(
                    binder.searchTxt.text.toString()
                )
                ViewHelper.hideKeyBoard(binder.searchTxt)
            }
        }

        binder.searchTxt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke. Once the field is cleared, the empty string matches every
            // student whose firstName is not null, because every string contains "".
            override fun afterTextChanged(s: Editable?) {
                filterSearch(
                    s.toString()
                )
            }

        })
        binder.adapter = adapter
        // Each new list replaces the adapter contents. A null emission leaves the list empty.
        viewModel.employeeList.observe(viewLifecycleOwner) {
            adapter.clearData()
            if (it != null) {
                adapter.addAll(it)
            }
        }

        viewModel.errorSearch.observe(viewLifecycleOwner) {
            binder.searchTxt.error = it
        }

        // The adapter shows emptyView whenever it holds no rows, for example after a filter that
        // matches nothing.
        adapter.setEmptyView(binder.emptyView)
        viewModel.errorData.observe(viewLifecycleOwner) {
            binder.errorTxt.text = it
        }
    }


    /**
     * Clears the adapter, then adds back the students whose firstName contains nameHint, ignoring
     * case. Both sides are lowercased with Locale.ROOT so the result does not depend on the device
     * language. For example, "an" matches "Anita" and "JOANNA". Students with a null firstName are
     * always left out. If employeeList holds no value yet, the adapter stays empty.
     */
    private fun filterSearch(nameHint: String) {
        adapter.clearData()
        val data = viewModel.employeeList.value
        if (data != null) {

            val pickList: List<Student> = data.filter { student ->
                student.firstName?.lowercase(Locale.ROOT)
                    ?.contains(
                        nameHint.lowercase(
                            Locale.ROOT
                        )
                    ) ?: false
            }

            adapter.addAll(pickList)
        }
    }

    override fun onClickCall(student: Student) {
        TODO("not implemented")
    }

    /**
     * Adding a student to the trip is left to the view model.
     */
    override fun onClickPikDrop(student: Student) {
        viewModel.addToTrip(student)
    }

    override fun onClickAbsent(student: Student) {
        TODO("not implemented")
    }

    override fun onStop() {
        super.onStop()
        ViewHelper.hideKeyBoard(binder.searchTxt)
    }

    /**
     * The dialog offers two choices: Enable opens the system NFC settings, and Exit ends the whole
     * process with status 0.
     */
    override fun onEnableNfc() {
        showInfo(
            requireContext(),
            R.string.enable_nfc,
            R.string.enable_nfc_msg,
            R.string.enable,
            { openNfcSettings() },
            R.string.exit,
            { exitProcess(0) })
    }

    override fun onScanStart() {
        Log.v(this.javaClass.simpleName, "onScanStart")
    }

    /**
     * The scanned tag string is handed to the view model, which decides what the scan does.
     */
    override fun onTagDiscovered(tag: String) {
        Log.v(this.javaClass.simpleName, "onTagDiscovered " + tag)
        viewModel.onScan(tag)
    }

    override fun onScanStop() {
        Log.v(this.javaClass.simpleName, "onScanStop")
    }


    /**
     * The only choice finishes the host activity, if one is attached.
     */
    override fun nfcNotAvailable() {
        showInfo(
            requireContext(),
            R.string.nfc_not_available,
            R.string.nfc_not_available_msg,
            R.string.exit,
            { activity?.finish() })
    }

    private fun openNfcSettings() {
        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
    }

    /**
     * Starts scanning through performTask with this fragment as the callback. It is paired with
     * the stop request in onPause, and both use the same trip-details check.
     */
    override fun onResume() {
        super.onResume()
        val tripDetails = Preference.getInstance().tripDetails
        if (tripDetails != null) {
            if (tripDetails.isNfcAttendanceEnabled) {
                performTask(Intent(Actions.ACTION_NFC_START), this)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        val tripDetails = Preference.getInstance().tripDetails
        if (tripDetails != null) {
            if (tripDetails.isNfcAttendanceEnabled) {
                performTask(Intent(Actions.ACTION_NFC_STOP), this)
            }
        }
    }
}
