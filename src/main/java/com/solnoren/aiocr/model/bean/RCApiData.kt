package com.solnoren.aiocr.model.bean

/**
 * Common part of every API response: the result code and message from the server, and the
 * request path that AppInterceptor adds to the body (ApiException builds its message key from it).
 * 10000 and 11000 are success, as BaseRepository.apiCall treats them.
 */
open class RCApiData(
    var code: Int = 0,
    var message: String = "",
    var requestUrl: String = ""
) {
    val isSuccess: Boolean
        get() = code == 10000 || code == 11000
}
