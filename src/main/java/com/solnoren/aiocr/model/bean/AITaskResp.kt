/*
 * Serializable task result; isSuccess is true only when code is 10000 or 2105, so 500 gives false.
 */
package com.solnoren.aiocr.model.bean

import java.io.Serializable

data class AITaskResp(
    val code: Int,
    var output: String,
    val message: String,
    val status: String
) : Serializable {
    val isSuccess: Boolean
        get() = code == 10000 || code == 2105
}
