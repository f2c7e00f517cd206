package com.qaptive.base.ui.screens

import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

/**
 * Host activity of the BaseFragment screens: it shows their dialogs and loader, navigates for
 * them, runs their tasks and carries the drawer, floating button and full-screen state they ask
 * for.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Action of the current screen's floating button.
     */
    var floatingAction: (() -> Unit)? = null

    var inFulScreen: Boolean = false

    internal var floatingButtonEnabled: Boolean = false

    abstract fun getNavigationView(): NavigationView?

    abstract fun getDrawerLayout(): DrawerLayout?

    abstract fun getActionBarDrawerToggle(): ActionBarDrawerToggle?

    abstract fun getFloatingActionButton(): FloatingActionButton?

    protected abstract fun getNavController(): NavController

    abstract fun showLoading(title: String?, message: String?, dialogDismiss: Boolean)

    abstract fun hideLoading()

    abstract fun toggleFloatingButtonSrc(@DrawableRes iconRes: Int)

    abstract fun performTask(task: Intent, any: Any?)

    /**
     * The drawer's items go to the activity when it listens for them.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        (this as? NavigationView.OnNavigationItemSelectedListener)?.let {
            getNavigationView()?.setNavigationItemSelectedListener(it)
        }
    }

    /**
     * Whether the current screen wants the floating button.
     */
    fun isFloatingButtonEnabled(): Boolean = floatingButtonEnabled

    /**
     * The positive and negative buttons run their action, then dismiss. A neutral button only
     * dismisses; with no button at all a neutral OK is added. canDismiss allows back or an outside
     * tap to cancel; with triggerActionOnDismiss such a cancel runs the negative action.
     */
    fun showDialog(
        title: String?,
        message: String?,
        positiveButton: String?,
        positiveAction: (() -> Unit)?,
        negativeButton: String?,
        negativeAction: (() -> Unit)?,
        neutralButton: String? = null,
        triggerActionOnDismiss: Boolean = false,
        canDismiss: Boolean = true
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(canDismiss)
        positiveButton?.let {
            builder.setPositiveButton(it) { di, _ ->
                positiveAction?.invoke()
                di?.dismiss()
            }
        }
        negativeButton?.let {
            builder.setNegativeButton(it) { di, _ ->
                negativeAction?.invoke()
                di?.dismiss()
            }
        }
        if (neutralButton != null) {
            builder.setNeutralButton(neutralButton) { di, _ -> di?.dismiss() }
        } else if (positiveButton == null && negativeButton == null) {
            builder.setNeutralButton(android.R.string.ok) { di, _ -> di?.dismiss() }
        }
        if (triggerActionOnDismiss) {
            builder.setOnCancelListener { negativeAction?.invoke() }
        }
        builder.create().show()
    }

    open fun onNavigate(@IdRes id: Int, bundle: Bundle?) {
        getNavController().navigate(id, bundle)
    }

    open fun onNavigateAction(directions: NavDirections) {
        getNavController().navigate(directions)
    }

    open fun onNavigateToActivity(intent: Intent, finishCurrent: Boolean) {
        startActivity(intent)
        if (finishCurrent) finish()
    }

    open fun onNavigateToActivity(activityClass: Class<*>, finishCurrent: Boolean) {
        onNavigateToActivity(Intent(this, activityClass), finishCurrent)
    }

    override fun onNavigateUp(): Boolean {
        return getNavController().navigateUp() || super.onNavigateUp()
    }
}
