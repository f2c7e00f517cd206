/*
 * Exposes seven read-only LiveData streams of one-shot events for the observing screen. Each
 * public method builds a model from its arguments, wraps it in an Event and sends it on the
 * matching stream. Because LiveData keeps its last value, a screen that subscribes again receives
 * the latest event again, and the Event wrapper lets it be consumed only once.
 */
package com.qaptive.base.viewmodel

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.qaptive.base.models.Action
import com.qaptive.base.models.ActivityNavigationModel
import com.qaptive.base.models.LoadingMessage
import com.qaptive.base.models.Message
import com.qaptive.base.models.NavigationModel
import com.qaptive.base.utils.Event

/**
 * Posts one-shot events (dialogs, loading, navigation, tasks) for the screen that observes this
 * view model.
 */
abstract class BaseViewModel : ViewModel() {
    /**
     * Each stream pairs a private mutable LiveData with a read-only view, so only this class can
     * emit while screens can only observe.
     */
    private val _infoMessage = MutableLiveData<Event<Message>>()
    val infoMessage: LiveData<Event<Message>> = _infoMessage

    private val _loading = MutableLiveData<Event<LoadingMessage>>()
    val loading: LiveData<Event<LoadingMessage>> = _loading

    private val _action = MutableLiveData<Event<Action>>()
    val action: LiveData<Event<Action>> = _action

    private val _navDirections = MutableLiveData<Event<NavDirections>>()
    val navDirections: LiveData<Event<NavDirections>> = _navDirections

    private val _activityNavigation = MutableLiveData<Event<ActivityNavigationModel>>()
    val activityNavigation: LiveData<Event<ActivityNavigationModel>> = _activityNavigation

    private val _upNavigation = MutableLiveData<Event<Boolean>>()
    val upNavigation: LiveData<Event<Boolean>> = _upNavigation

    private val _navigate = MutableLiveData<Event<NavigationModel>>()
    val navigate: LiveData<Event<NavigationModel>> = _navigate

    /**
     * Set directly on the main thread, so events posted one after another all arrive; posted from
     * other threads.
     */
    private fun <T> MutableLiveData<Event<T>>.send(content: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = Event(content)
        } else {
            // postValue keeps only the latest pending value, so two events sent from a background
            // thread before the main thread runs can collapse into one.
            postValue(Event(content))
        }
    }

    /**
     * Shows a dialog. withOutNegative leaves out the negative button; the dialog can be cancelled
     * (back or an outside tap) only when withOutCancel is false.
     */
    fun showInfo(
        title: String? = null,
        message: String? = null,
        positiveButtonLabel: String? = null,
        actionPositive: (() -> Unit)? = null,
        negativeButtonLabel: String? = null,
        actionNegative: (() -> Unit)? = null,
        withOutNegative: Boolean = false,
        withOutCancel: Boolean = true
    ) {
        // For example, showInfo("T", "M", "Yes", a, "No", b, withOutNegative = true) sends no
        // negative label and no negative action. With withOutCancel left true, canDismiss is
        // false.
        _infoMessage.send(
            Message(
                title, message, positiveButtonLabel, actionPositive,
                if (withOutNegative) null else negativeButtonLabel,
                if (withOutNegative) null else actionNegative,
                canDismiss = !withOutCancel
            )
        )
    }

    /**
     * With a null message, LoadingMessage.message is null and the loader shows without text.
     */
    fun showLoading(message: String? = null) {
        _loading.send(LoadingMessage(true, messageText = message))
    }

    /**
     * Only the id is stored here. The observing fragment supplies a context before the text is
     * read.
     */
    fun showLoading(@StringRes message: Int) {
        _loading.send(LoadingMessage(true, messageRes = message))
    }

    /**
     * A LoadingMessage with isLoading false makes the observer hide the loader; its other fields
     * are not used.
     */
    fun hideLoading() {
        _loading.send(LoadingMessage(false))
    }

    fun onNavigate(@IdRes id: Int, bundle: Bundle? = null) {
        _navigate.send(NavigationModel(id, bundle))
    }

    /**
     * The true payload carries no meaning. The observing fragment goes up only when a previous
     * back-stack entry exists.
     */
    fun onNavigateUp() {
        _upNavigation.send(true)
    }

    fun onNavigateAction(directions: NavDirections) {
        _navDirections.send(directions)
    }

    fun onNavigateToActivity(navigation: ActivityNavigationModel) {
        _activityNavigation.send(navigation)
    }

    /**
     * Asks the host activity to run task (BaseActivity.performTask).
     */
    fun performTask(task: Intent, any: Any? = null) {
        _action.send(Action(task, any))
    }
}
