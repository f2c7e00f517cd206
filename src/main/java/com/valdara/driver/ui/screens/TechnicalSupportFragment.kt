/*
 * Shows the technical support screen: binds the view model to the layout, wires the submit button
 * to the view model's support API call, and fills the contact and email fields from the config
 * held by Preference. The email is wrapped in underline tags and rendered as HTML. Tapping it
 * opens a view intent with a mailto address built from the same config value. The options menu is
 * emptied before the base class builds it.
 */
package com.valdara.driver.ui.screens

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentTechnicalSupportBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.viewmodel.TechnicalSupportViewModel
import com.qaptive.base.ui.screens.BaseFragment

class TechnicalSupportFragment : BaseFragment<FragmentTechnicalSupportBinding, TechnicalSupportViewModel>() {
    override fun floatingActionButtonRequired(): Boolean = false

    override fun inflateLayout(): Int = R.layout.fragment_technical_support

    override fun isFullScreen(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = false

    override val viewModel: TechnicalSupportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu below would not be called.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.data = viewModel
        binder.submit.setOnClickListener(View.OnClickListener {
            viewModel.technicalSupportApiCall()
        })
        // With no stored config the text is cleared.
        binder.contactUs.text =
            Preference.getInstance().config.value?.TECHNICAL_SUPPORT_CONTACT


        val text =
            "<u>" + Preference.getInstance().config.value?.TECHNICAL_SUPPORT_EMAIL + "</u>"
        // The two-argument Html.fromHtml exists only from Android N, so older versions fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binder.mailUs.text = Html.fromHtml(
                text,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            binder.mailUs.text = Html.fromHtml(text)
        }

        binder.mailUs.setOnClickListener {
            var intent = Intent(Intent.ACTION_VIEW)
            // The subject is the app name, then " - ", then the mail subject string and a trailing
            // space.
            intent.data =
                Uri.parse(
                    "mailto:" + Preference.getInstance().config.value?.TECHNICAL_SUPPORT_EMAIL + "?subject=" + getString(
                        R.string.app_name
                    ) + " - " + App.getInstance().getString(R.string.mail_subject) + " "
                )
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items already added to the shared menu, so this screen shows none
        // of them.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }
}
