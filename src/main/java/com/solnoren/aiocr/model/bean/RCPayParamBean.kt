package com.solnoren.aiocr.model.bean

/**
 * Order parameters from api/v4/payorderparm; paypack is posted back to api/v4/payapporder.
 */
class RCPayParamBean(
    var paypack: String = ""
) : RCApiData()
