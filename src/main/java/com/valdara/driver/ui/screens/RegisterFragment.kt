/*
 * Runs the registration screen. It fills a school spinner from the admin user held by the
 * activity-scoped LoginViewModel and writes the spinner's choice back to that model. It also
 * serves as the model's callback: on getConfog it clears the stored config, requests a new one and
 * moves on once a non-null value arrives.
 */
package com.valdara.driver.ui.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import com.valdara.driver.R
import com.valdara.driver.constants.Actions
import com.valdara.driver.databinding.FragmentRegisterBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.ui.adapters.CompanyListAdapter
import com.valdara.driver.viewmodel.LoginViewModel
import com.valdara.driver.viewmodel.MainViewModel
import com.qaptive.base.ui.screens.BaseFragment

class RegisterFragment : BaseFragment<FragmentRegisterBinding, LoginViewModel>(),
    LoginViewModel.LoginViewModelInterface {


    private val loginViewModel: LoginViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built on first use in onViewCreated, because requireActivity fails while the fragment is not
     * attached.
     */
    val adapter by lazy {  CompanyListAdapter(requireActivity())}

    override fun inflateLayout() = R.layout.fragment_register

    override fun floatingActionButtonRequired(): Boolean = false

    override fun isFullScreen(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    override val viewModel: LoginViewModel get() {
        return loginViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binder.schoolName.setAdapter(adapter)

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.viewModel = viewModel


        // Each new admin user replaces the spinner's items. The earlier choice is found again by
        // its index in the new list, and a choice missing from the list gives index -1, which
        // leaves the spinner as it is.
        viewModel.adminUser.observe(viewLifecycleOwner){
            val schoolList = it?.schools
            if (schoolList!=null){
                adapter.clear()
                adapter.addAll(schoolList)
                viewModel.selectedSchool.value?.let { selectedSchool ->
                    val index = schoolList.indexOf(selectedSchool)
                    if (index>=0){
                        binder.schoolName.setSelection(index)
                    }
                }
            }
        }

        binder.schoolName.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.setSelectedSchool(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Lets the view model call getConfog back on this fragment.
        viewModel.viewModelCallBacks = this
    }

    override fun getConfog() {
        // Resets config to null before the request, so null means the config has not yet been
        // received. It is set at once: a posted null would arrive after the observer below has
        // already been given the config held from before.
        Preference.getInstance().config.value = null
        performTask(Intent(Actions.ACTION_GET_CONFIG), null)
        // Earlier observers are dropped first, so repeated calls don't stack observers that would
        // each call goToNextScreen.
        Preference.getInstance().config.removeObservers(this)
        Preference.getInstance().config.observe(this) {
            if (it != null) {
                viewModel.goToNextScreen()
            }
        }
    }

    /**
     * LoginViewModel belongs to the activity and outlives this fragment. Its data is cleared here,
     * or the next screen using the model would still see it.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.clearData()
    }
}
