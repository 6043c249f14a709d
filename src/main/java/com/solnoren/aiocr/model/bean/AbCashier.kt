package com.solnoren.aiocr.model.bean

/**
 * A/B cashier group from hd_api/hd_ab/.
 */
class AbCashier(
    var ab_task_name: String = "A"
)
