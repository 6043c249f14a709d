/*
 * Task response extending BaseResponse with a token, a timestamp and a nullable task id that
 * defaults to an empty string.
 */
package com.solnoren.aiocr.model.bean

import com.bravotra.loginandpaylib.entity.response.BaseResponse

data class AITaskResponse(
    val tasktoken: String,
    val timestamp: String,
    var task_id: String? = ""
) : BaseResponse()
