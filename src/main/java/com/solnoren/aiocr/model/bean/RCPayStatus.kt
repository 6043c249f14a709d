package com.solnoren.aiocr.model.bean

/** Outcome of a payment, carried by RCEvent.EventPayResult; [message] is what the cashier toasts. */
enum class RCPayStatus(val message: String) {
    SUCCESS("支付成功"),
    FAIL("支付失败"),
    CANCEL("支付取消")
}
