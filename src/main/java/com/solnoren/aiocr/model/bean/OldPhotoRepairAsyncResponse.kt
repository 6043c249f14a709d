package com.solnoren.aiocr.model.bean

/**
 * Photo repair task submitted; task_id is polled at api/v4/sub/ae-task/result.
 */
class OldPhotoRepairAsyncResponse(
    var task_id: String = ""
) : RCApiData()
