package com.solnoren.aiocr.model.bean

/**
 * Download address of a finished task (api/v4/taskdown).
 */
class RCOcrFileDownload(
    var downurl: String = ""
) : RCApiData()
