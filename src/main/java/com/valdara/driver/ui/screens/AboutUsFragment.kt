/*
 * Shows the about-us screen. It binds its view model to the layout and asks it to run the
 * force-update check. It sets a fixed version label, and makes the new-version text open this
 * app's store listing.
 */
package com.valdara.driver.ui.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.viewModels

import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentAboutUsBinding
import com.valdara.driver.viewmodel.AboutUsViewModel
import com.qaptive.base.ui.screens.BaseFragment

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding, AboutUsViewModel>() {
    override val viewModel: AboutUsViewModel by viewModels()

    override fun inflateLayout(): Int {
        return R.layout.fragment_about_us
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.data = viewModel
        viewModel.apiForceUpdate()
        // The version shown is a literal string and is not read from the installed package.
        binder.version.text = "1.0.3"
        binder.newVersionAvialableTxt.setOnClickListener { view ->
            val intent = Intent(Intent.ACTION_VIEW)
            // The store link is built from this app's package name, so it points to the current
            // app's own listing.
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + activity?.packageName)
            startActivity(intent)
        }
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun floatingActionButtonRequired(): Boolean {
        return false
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }
}
