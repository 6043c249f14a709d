package com.solnoren.aiocr.model.bean

/**
 * Server UTC time in seconds from api/v4/getUTCTime.
 */
class RCRCApiServerTime(
    var utctime: Long = 0L
) : RCApiData()
