/*
 * Response data with a result string that defaults to empty but may be null.
 */
package com.solnoren.aiocr.model.bean

data class ObjectRecognizeResultResponse(
    var result: String? = ""
): RCApiData()
