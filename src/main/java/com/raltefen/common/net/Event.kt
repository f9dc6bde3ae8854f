package com.raltefen.common.net

/**
 * Wraps a value posted through LiveData so that it is handled once, e.g. a network state that
 * shows a toast.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled; null once it has been handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, handled or not.
     */
    fun peekContent(): T = content
}
