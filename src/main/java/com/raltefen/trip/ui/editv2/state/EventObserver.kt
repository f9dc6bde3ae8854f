/*
 * Unwraps Event values given to a LiveData observer and calls the handler only when
 * getContentIfNotHandled returns content; null events are ignored.
 */
package com.raltefen.trip.ui.editv2.state

import androidx.lifecycle.Observer

/**
 * 处理一次性事件的event observer。传递给[onEventUnhandledContent]
 * 一次消耗事件的内容，从而阻止它被使用为多次
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
