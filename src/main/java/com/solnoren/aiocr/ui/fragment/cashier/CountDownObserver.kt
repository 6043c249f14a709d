package com.solnoren.aiocr.ui.fragment.cashier

import androidx.lifecycle.Observer
import app.main.ui.databinding.ShadowLayoutBinding
import com.solnoren.aiocr.model.bean.RCEvent

/** Shows each discount-countdown tick on the blue lifetime-VIP cashier. */
class CountDownObserver(binding: ShadowLayoutBinding) : Observer<RCEvent.DiscountCountDown> {
    private val show = CashierBlueForeverCountdownLambda(binding)

    override fun onChanged(value: RCEvent.DiscountCountDown) = show(value)
}
