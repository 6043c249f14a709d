package com.solnoren.aiocr.model.bean

/**
 * Body of the utm source lookup (common/get_utm_source on the media API).
 */
data class RCOcpcRequestBean(
    var product_id: Int = 571,
    var soft_version: String = "1.9.2.0"
) : RCRequestBean()
