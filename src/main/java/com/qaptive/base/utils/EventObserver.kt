package com.qaptive.base.utils

import androidx.lifecycle.Observer

/**
 * Passes each event's content to onEventUnhandledContent once; events already handled are skipped.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
