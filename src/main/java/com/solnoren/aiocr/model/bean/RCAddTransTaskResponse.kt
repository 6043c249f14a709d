package com.solnoren.aiocr.model.bean

/**
 * Task created by api/v4/taskaddpar (merging Word results).
 */
class RCAddTransTaskResponse(
    var tasktag: String = ""
) : RCApiData()
