package com.solnoren.aiocr.model.bean

/**
 * Pay way; value is what the order request carries.
 */
enum class RCPayWay(val value: Int) {
    WECHAT(1),
    ALI(2)
}
