/*
 * Shows the notification list in a swipe-to-refresh screen and removes this app's posted system
 * notifications once it opens. Setup wires the refresh listener and adapter, starts a load, then
 * observes the view model's list. A non-null list fills the adapter, and a null one opens an error
 * dialog. The spinner is switched on by onRefresh and off by every value the observer receives.
 */
package com.valdara.driver.ui.screens

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentNotificationListBinding
import com.valdara.driver.ui.adapters.NotificationAdapter
import com.valdara.driver.viewmodel.NotificationViewModel
import com.qaptive.base.ui.screens.BaseFragment

class NotificationListFragment : BaseFragment<FragmentNotificationListBinding, NotificationViewModel>(),
    SwipeRefreshLayout.OnRefreshListener {
    override fun navigationDrawerEnabled(): Boolean = false

    override fun floatingActionButtonRequired(): Boolean = false
    override fun inflateLayout(): Int = R.layout.fragment_notification_list

    override fun isFullScreen(): Boolean = false

    override val viewModel: NotificationViewModel by viewModels()

    val customAdapter = NotificationAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.refresh.setOnRefreshListener(this)
        binder.adapter = customAdapter
        // The load starts before the observer is attached, but the observer is still registered
        // against the same view model list, so the loaded result is delivered to it.
        onRefresh()
        viewModel.notificationsLists.observe(viewLifecycleOwner, Observer { listNotification ->
            binder.refresh.isRefreshing = false
            listNotification?.apply {
                customAdapter.setEmptyView(view!!.findViewById<TextView>(R.id.emptylayout))
                customAdapter.setItems(listNotification.toMutableList())
            } ?: run {
                // A null list is treated as a network failure. Retry calls pullRefresh directly,
                // so the spinner stays off during that retry.
                showInfo(
                    "",
                    App.instance.getString(R.string.net_work_error), App.instance.getString(R.string.retry), {
                        viewModel.pullRefresh()
                    }, App.instance.getString(R.string.cancel), {
                    })
            }

        })
        binder.executePendingBindings()
        // Cancels every notification this app has posted, once the list screen is set up.
        val mNotifyMgr = activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotifyMgr.cancelAll()

    }

    override fun onRefresh() {
        viewModel.pullRefresh();
        binder.refresh.isRefreshing = true
    }

}
