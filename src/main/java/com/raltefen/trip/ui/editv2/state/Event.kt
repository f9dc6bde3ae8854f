package com.raltefen.trip.ui.editv2.state

/**
 * 一次性事件：editv2 的网络状态用它，规则与 [com.raltefen.common.net.Event] 相同。
 */
class Event<out T>(content: T) : com.raltefen.common.net.Event<T>(content)
