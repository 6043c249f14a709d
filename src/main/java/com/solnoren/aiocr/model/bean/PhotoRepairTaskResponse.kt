package com.solnoren.aiocr.model.bean

/**
 * Result of a photo repair task; code 100602 means still running. video_url is the result file.
 */
class PhotoRepairTaskResponse(
    var video_url: String = ""
) : RCApiData()
