package com.solnoren.aiocr.model.bean

/**
 * Utm source of this install.
 */
class RCOcpcResult(
    var source: String = ""
) : RCApiData()
