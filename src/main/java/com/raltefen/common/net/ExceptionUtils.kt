/*
 * Converts any Throwable into an ApiException, returning existing ones unchanged. Other throwables
 * become a code -1 DataErrorException without the original as cause.
 */
package com.raltefen.common.net

import com.raltefen.common.R
import com.raltefen.library.GlobalContext

/**
 * 将异常转成 ApiException
 */
fun Throwable.convertApiException(): ApiException {
    if (this is ApiException) {
        return this
    } else {
        val message = if (this.message.isNullOrBlank()) "" else this.message!!
        // A message over 50 characters, such as one of 60, or one failing containChinese, is
        // replaced by the net_connect_data_fail string.
        val dataErrorException = if (message.length > 50 || !CharacterUtil.containChinese(message)) {
            DataErrorException(GlobalContext.getAppContext()!!.getString(R.string.net_connect_data_fail))
        } else {
            DataErrorException(message)
        }
        return dataErrorException
    }
}
