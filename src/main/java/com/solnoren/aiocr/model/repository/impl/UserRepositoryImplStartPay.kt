/*
 * Creates a payment order from the pp string and the pay way's value.
 */
package com.solnoren.aiocr.model.repository.impl

import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.model.bean.RCPostPayBean

/**
 * The return type is whatever createPayOrder returns.
 */
suspend fun UserRepositoryImpl.startPay(pp: String, payWay: RCPayWay) = run {
    val requestBody = RCPostPayBean(pp, payWay.value).toRequestBody()
    userApi.createPayOrder(requestBody)
}
