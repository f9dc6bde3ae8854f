package com.raltefen.trip.ui.editv2.state

/**
 * The editor's one-shot LiveData event: the same contract as common.net.Event.
 */
open class Event<out T>(content: T) : com.raltefen.common.net.Event<T>(content)
