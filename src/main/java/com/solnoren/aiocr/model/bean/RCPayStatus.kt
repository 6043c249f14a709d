package com.solnoren.aiocr.model.bean

/** Outcome of a payment, carried by RCEvent.EventPayResult. */
enum class RCPayStatus {
    SUCCESS,
    FAIL,
    CANCEL
}
