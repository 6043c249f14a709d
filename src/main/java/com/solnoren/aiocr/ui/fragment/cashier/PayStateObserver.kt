package com.solnoren.aiocr.ui.fragment.cashier

import app.main.ui.databinding.ShadowLayoutBinding
import com.solnoren.aiocr.model.bean.RCPayWay

/** Marks the chosen pay way on the blue lifetime-VIP cashier. */
class PayStateObserver(binding: ShadowLayoutBinding) : (RCPayWay) -> Unit {
    private val show = CashierBlueForeverWayLambda(binding)

    override fun invoke(way: RCPayWay) = show(way)
}
