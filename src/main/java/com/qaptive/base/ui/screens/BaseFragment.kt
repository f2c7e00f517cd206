/*
 * Each screen inflates its layout through data binding, then subscribes to the seven event streams
 * of its view model through EventObserver, so each posted event is acted on once. Dialogs and the
 * loader go to the host activity, navigation goes through this fragment's NavController or the
 * host, and tasks go to BaseActivity.performTask. Observation follows the view lifecycle, so a new
 * view receives the latest event still unhandled. On resume the screen pushes its full-screen,
 * drawer and floating-button choices into the host, which keeps them from screen to screen.
 * Without a BaseActivity host, every call forwarded to it does nothing.
 */
package com.qaptive.base.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.qaptive.base.ktx.ActivityHelper
import com.qaptive.base.models.Action
import com.qaptive.base.models.ActivityNavigationModel
import com.qaptive.base.models.LoadingMessage
import com.qaptive.base.models.Message
import com.qaptive.base.models.NavigationModel
import com.qaptive.base.utils.EventObserver
import com.qaptive.base.viewmodel.BaseViewModel

/**
 * A screen with a data-binding layout and a view model. It forwards the view model's events to the
 * host BaseActivity and applies its full-screen, drawer and floating-button settings there on every
 * resume.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binder: B
        private set

    /**
     * onViewCreated subscribes to it, so the subclass must be able to provide it by then.
     */
    protected abstract val viewModel: VM

    @LayoutRes
    abstract fun inflateLayout(): Int

    abstract fun isFullScreen(): Boolean

    abstract fun floatingActionButtonRequired(): Boolean

    /**
     * Read on each resume. It drives both the drawer lock and the toolbar's drawer indicator.
     */
    abstract fun navigationDrawerEnabled(): Boolean

    /**
     * Action of the floating button while this screen shows it.
     */
    open fun floatingActionButton(): (() -> Unit)? = null

    /**
     * Null when the fragment is detached or its activity is of another type. Callers use ?. so
     * those calls are skipped.
     */
    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binder = DataBindingUtil.inflate(inflater, inflateLayout(), container, false)
        // Tying bound LiveData to the view lifecycle stops layout updates once the view is
        // destroyed, even while the fragment stays on the back stack.
        binder.lifecycleOwner = viewLifecycleOwner
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.infoMessage.observe(viewLifecycleOwner, EventObserver { it: Message ->
            if (it.context == null) {
                // Filled only when unset, so a context that the poster already set is kept.
                it.context = requireContext()
            }
            baseActivity?.showDialog(
                it.title,
                it.message,
                it.positiveButton,
                it.positiveAction,
                it.negativeButton,
                it.negativeAction,
                it.neutralButton,
                it.triggerActionOnDismiss,
                it.canDismiss
            )
        })
        // isLoading chooses between show and hide. A show event first gets a context so that a
        // message given as a string resource can be read.
        viewModel.loading.observe(viewLifecycleOwner, EventObserver { it: LoadingMessage ->
            if (it.isLoading) {
                if (it.context == null) {
                    it.context = requireContext()
                }
                // Goes through the open showLoading, so a subclass override sees every loading
                // event.
                showLoading(it)
            } else {
                hideLoading()
            }
        })
        viewModel.action.observe(viewLifecycleOwner, EventObserver { it: Action ->
            performTask(it.task, it.any)
        })
        viewModel.navDirections.observe(viewLifecycleOwner, EventObserver { it: NavDirections ->
            onNavigateAction(it)
        })
        // An intent takes precedence over a class. A model with neither does nothing.
        viewModel.activityNavigation.observe(viewLifecycleOwner,
            EventObserver { it: ActivityNavigationModel ->
                if (it.intent != null) {
                    baseActivity?.onNavigateToActivity(it.intent, it.finishCurrent)
                } else if (it.activityClass != null) {
                    baseActivity?.onNavigateToActivity(it.activityClass, it.finishCurrent)
                }
            })
        // The Boolean payload is ignored; any event means "go up".
        viewModel.upNavigation.observe(viewLifecycleOwner, EventObserver { _: Boolean ->
            onNavigateUp()
        })
        viewModel.navigate.observe(viewLifecycleOwner, EventObserver { it: NavigationModel ->
            onNavigate(it.id, it.bundle)
        })
    }

    /**
     * Applied again on every resume, so returning to a screen restores its own settings after
     * another screen changed them.
     */
    override fun onResume() {
        super.onResume()
        val activity = baseActivity ?: return
        // Compared with the host's flag so the system UI changes only on a real switch. For
        // example, two full-screen screens in a row call enterFullScreen only once.
        if (isFullScreen() != activity.inFulScreen) {
            if (isFullScreen()) {
                ActivityHelper.enterFullScreen(activity)
            } else {
                ActivityHelper.exitFullScreen(activity)
            }
            // Stored on the host, which outlives each screen, so the next screen compares against
            // the current state.
            activity.inFulScreen = isFullScreen()
        }
        // LOCK_MODE_LOCKED_CLOSED keeps the user from opening the drawer on screens that do not
        // use it.
        activity.getDrawerLayout()?.setDrawerLockMode(
            if (navigationDrawerEnabled()) DrawerLayout.LOCK_MODE_UNLOCKED
            else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        activity.getActionBarDrawerToggle()?.isDrawerIndicatorEnabled = navigationDrawerEnabled()
        // Read once, so the flag, action and visibility set below all agree.
        val floatingButtonRequired = floatingActionButtonRequired()
        activity.floatingButtonEnabled = floatingButtonRequired
        // Cleared when the button is not required, so the host keeps no action left over from a
        // previous screen.
        activity.floatingAction = if (floatingButtonRequired) floatingActionButton() else null
        activity.getFloatingActionButton()?.visibility =
            if (floatingButtonRequired) View.VISIBLE else View.GONE
    }

    /**
     * Shows a dialog through the host activity. It can be cancelled by back or an outside tap.
     */
    fun showInfo(
        title: String? = null,
        message: String? = null,
        yesText: String? = null,
        yesListener: (() -> Unit)? = null,
        noText: String? = null,
        noListener: (() -> Unit)? = null
    ) {
        // Relies on the defaults of showDialog: no neutral button, no action on cancel, and
        // cancellable. With neither yesText nor noText, the dialog gets an OK button.
        baseActivity?.showDialog(title, message, yesText, yesListener, noText, noListener)
    }

    /**
     * Shows a dialog from string resources; a null resource leaves that part out. cancellable
     * allows back or an outside tap to close it.
     */
    fun showInfo(
        context: Context,
        @StringRes title: Int?,
        @StringRes message: Int,
        @StringRes positiveButton: Int? = null,
        positiveCallBack: (() -> Unit)? = null,
        @StringRes negativeButton: Int? = null,
        negativeCallBack: (() -> Unit)? = null,
        cancellable: Boolean = false
    ) {
        // message is required, and getString throws for an unknown id. cancellable defaults to
        // false here, unlike in the other showInfo.
        baseActivity?.showDialog(
            title?.let { context.getString(it) },
            context.getString(message),
            positiveButton?.let { context.getString(it) },
            positiveCallBack,
            negativeButton?.let { context.getString(it) },
            negativeCallBack,
            canDismiss = cancellable
        )
    }

    /**
     * Shows the loader of the host activity.
     */
    open fun showLoading(loadingMessage: LoadingMessage) {
        // message is read at this point. If neither text nor context is set, a resource message
        // resolves to null.
        baseActivity?.showLoading(
            loadingMessage.title,
            loadingMessage.message,
            loadingMessage.canDismiss
        )
    }

    /**
     * A loader opened this way cannot be dismissed, because canDismiss defaults to false.
     */
    fun showLoading(message: String) {
        showLoading(LoadingMessage(true, messageText = message))
    }

    open fun hideLoading() {
        baseActivity?.hideLoading()
    }

    /**
     * Uses this fragment's NavController directly, so any override of BaseActivity.onNavigate is
     * not involved.
     */
    fun onNavigate(@IdRes id: Int, bundle: Bundle? = null) {
        NavHostFragment.findNavController(this).navigate(id, bundle)
    }

    /**
     * Goes back to the previous screen. A screen at the bottom of the back stack has none, and
     * nothing happens: NavController.navigateUp would restart the task there instead.
     */
    fun onNavigateUp() {
        // Throws IllegalStateException if this fragment is not inside a navigation host.
        val navController = NavHostFragment.findNavController(this)
        if (navController.previousBackStackEntry != null) {
            navController.navigateUp()
        }
    }

    fun onNavigateAction(directions: NavDirections) {
        NavHostFragment.findNavController(this).navigate(directions)
    }

    fun performTask(task: Intent, any: Any?) {
        baseActivity?.performTask(task, any)
    }

    fun toggleFloatingButtonSrc(@DrawableRes iconRes: Int) {
        baseActivity?.toggleFloatingButtonSrc(iconRes)
    }
}
