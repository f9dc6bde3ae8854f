/*
 * Runtime exception that carries a numeric serverCode, an optional cause and an isMuteMessage flag
 * that stays false unless set.
 */
package com.raltefen.common.net

open class ApiException : RuntimeException {

    val serverCode: Int

    constructor(message: String?, serverCode: Int) : super(message) {
        this.serverCode = serverCode
    }

    constructor(message: String?, serverCode: Int, e: Exception?) : super(message, e) {
        this.serverCode = serverCode
    }

    /**
     * 是否静默提示信息
     */
    var isMuteMessage : Boolean = false

}
