/*
 * Copies the chosen RCPayWay onto the two pay option images.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.main.ui.databinding.MainBaseBinding

import com.solnoren.aiocr.model.bean.RCPayWay

/**
 * 支付方式选择结果：按所选方式切换微信/支付宝的选中状态。
 */
class PayWaySelectAction(
    private val binding: MainBaseBinding
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val way = arg as RCPayWay
        // WECHAT selects only searchImage and ALI selects only backImage; any other value
        // deselects both.
        binding.searchImage.setSelected(way == RCPayWay.WECHAT)
        binding.backImage.setSelected(way == RCPayWay.ALI)
    }
}
