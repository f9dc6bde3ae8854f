/*
 * Both constructors fix the server code at -1.
 */
package com.raltefen.common.net

/**
 * 数据错误异常
 */
class DataErrorException : ApiException {
    constructor(message: String?, e: Exception?): super(message, -1, e)
    constructor(message: String?): super(message, -1)
}
