/*
 * Response data with a task_id string that defaults to empty but may be null.
 */
package com.solnoren.aiocr.model.bean

data class ObjectRecognizeTaskResponse(
    var task_id: String? = ""
) : RCApiData()
