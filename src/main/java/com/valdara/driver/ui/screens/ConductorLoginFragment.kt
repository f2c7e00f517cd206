/*
 * Runs the conductor login screen, with a language choice, a country dial-code spinner and a login
 * button, all wired to a ConductorViewModel shared with the host activity. onActivityCreated gives
 * the language map to the view model, then observes selectedLanguage and countryList. A changed
 * language is stored, applied to the locale and the activity is recreated. A country reply fills
 * the spinner or offers a retry, picked codes go back through setCountry, and the button calls
 * login.
 */
package com.valdara.driver.ui.screens

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Spinner
import androidx.fragment.app.activityViewModels
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.databinding.ConductorLoginFragmentBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.kxt.ResUtils
import com.valdara.driver.models.CountryListData
import com.valdara.driver.ui.adapters.CountryListSpinnerAdapter
import com.valdara.driver.viewmodel.ConductorViewModel
import com.qaptive.base.ui.screens.BaseFragment
import com.qaptive.base.utils.ResourceUtils
import java.util.ArrayList
import java.util.Locale

class ConductorLoginFragment :
    BaseFragment<ConductorLoginFragmentBinding, ConductorViewModel>() {
    /**
     * Scoped to the host activity, so this instance and its LiveData outlive activity?.recreate()
     * in switchLanguage.
     */
    override val viewModel: ConductorViewModel by activityViewModels()

    override fun inflateLayout(): Int {
        return R.layout.conductor_login_fragment
    }

    /**
     * Built once on first use; the selectedLanguage index is applied to this map's key order.
     */
    private val languages: Map<String, String>? by lazy {
        ResourceUtils.getHashMapResource(
            requireActivity(), R.xml.languages
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.viewModel = viewModel
        viewModel.currentLanguages(
            ResourceUtils.getHashMapResource(
                requireActivity(), com.valdara.driver.R.xml.languages
            ), getLanguage()
        )

        viewModel.selectedLanguage.observe(viewLifecycleOwner) { index ->
            if (index >= 0) {
                // The index counts into this map's keys, so it must follow the same key order as
                // the map passed to currentLanguages above.
                val language = ArrayList<String>(languages?.keys!!)[index]

                // After recreate the retained view model delivers the same index again; comparing
                // it with the active language stops an endless recreate loop.
                if (language != getLanguage()) {
                    switchLanguage(language)
                }
            }
        }

        binder.txtPhoneNumber.requestFocus()
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binder.txtPhoneNumber, InputMethodManager.SHOW_IMPLICIT)

        showLoading(with(ResUtils) { R.string.loading.toResString() })
        viewModel.countryList.observe(viewLifecycleOwner){
            hideLoading()
            if (it?.code == 200 && it.data != null){
                var defaultCountry = CountryListData.Country()
                (it.data?.countries as ArrayList<CountryListData.Country>).iterator().apply {
                    while (hasNext()){
                        val country = next()
                        if (country.code == "+974"){
                            remove()
                            defaultCountry = country
                        }
                    }
                }
                (it.data?.countries as ArrayList<CountryListData.Country>).add(0, defaultCountry)
                val onItemSelectListener: AdapterView.OnItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        val adapter = parent!!.adapter as CountryListSpinnerAdapter
                        val countryData: CountryListData.Country = adapter.countries!!.get(position)
                        val code = countryData.code.toString()

                        viewModel.setCountry(code)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                // The listener is set before the adapter so that the spinner's first selection,
                // position 0, also reaches setCountry.
                requireView().findViewById<Spinner>(R.id.country_list).onItemSelectedListener =
                    onItemSelectListener

                requireView().findViewById<Spinner>(R.id.country_list).adapter =
                    CountryListSpinnerAdapter(requireActivity(), it.data!!.countries)
            }else{
                hideLoading()
                // A null reply or one without a message falls back to the network error text;
                // Retry asks the view model to reload, Cancel only closes the dialog.
                val error = it?.message ?: App.instance.getString(R.string.net_work_error)
                showInfo("", error,
                    App.instance.getString(R.string.retry)  , { viewModel.reloadCountryList() },
                    App.instance.getString(R.string.cancel) , { } )
            }
        }
        binder.buttonLogin.setOnClickListener {
            viewModel.login()
        }
        Log.d("TAG_ODOMETER", "onActivityCreated: ${Preference.getInstance().odometerReading}")

    }

    /**
     * Uses the first entry of the locale list on API 24 and above, and the single deprecated
     * locale below it.
     */
    fun getLanguage(): String {
        val currentLanguage: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) resources.configuration.locales[0].language
            else resources.configuration.locale.language
        return currentLanguage
    }

    /**
     * Stores the choice in Preference, sets the default locale plus the locale and layout
     * direction on the configuration, then recreates the activity so views inflate again under it.
     */
    private fun switchLanguage(language: String) {
        Preference.getInstance().language = language
        val myLocale = Locale(language)
        Locale.setDefault(myLocale)
        val config = activity?.baseContext?.resources?.configuration
        config?.setLocale(myLocale)
        config?.setLayoutDirection(myLocale)
        if (config != null) {
            activity?.baseContext?.createConfigurationContext(config)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        activity?.recreate()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.login_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.login -> {
                // After navigating, the base method's result is still returned rather than true.
                onNavigate(R.id.action_conductorLogin_to_login)

            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Together with the two overrides below, this tells BaseFragment the screen has no floating
     * action button, is not full screen and has no navigation drawer.
     */
    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }



}
