/*
 * Marks the active payment choice by toggling the selected state of two images.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.main.ui.databinding.ShadowLayoutBinding
import com.solnoren.aiocr.model.bean.RCPayWay

class CashierBlueForeverWayLambda(private val thisApply: ShadowLayoutBinding) : (RCPayWay) -> Unit {
    override fun invoke(way: RCPayWay) {
        // WECHAT selects only closeImage and ALI only iconImage. Any other value clears both.
        thisApply.closeImage.isSelected = way == RCPayWay.WECHAT
        thisApply.iconImage.isSelected = way == RCPayWay.ALI
    }
}
