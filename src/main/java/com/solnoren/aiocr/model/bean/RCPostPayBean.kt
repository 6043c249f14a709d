package com.solnoren.aiocr.model.bean

/**
 * Body of api/v4/payapporder: the paypack of payorderparm and the pay way value.
 */
data class RCPostPayBean(
    var paypack: String = "",
    var payway: Int = RCPayWay.WECHAT.value
) : RCRequestBean()
