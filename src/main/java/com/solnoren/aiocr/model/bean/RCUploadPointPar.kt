package com.solnoren.aiocr.model.bean

/**
 * Upload point of a file task (api/v4/uploadpar). Callers destructure it in this order:
 * val (tasktag, tasktoken, timestamp) = point, and send all three with every uploaded piece.
 */
data class RCUploadPointPar(
    var tasktag: String = "",
    var tasktoken: String = "",
    var timestamp: Int = 0
) : RCApiData()
