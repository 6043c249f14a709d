/*
 * Shows an unpaid-order checkout screen where the user picks WeChat or Alipay and starts payment
 * through a CashierViewModel shared with the host activity. initView sets up the whole screen: a
 * pulsing pay button, a pay-way observer that toggles the two check views, a pay-finished observer
 * that closes the activity, and an event-bus listener that fills the countdown digits. onResume
 * and onPause start and stop DiscountTimer, so the timer runs only while the screen is resumed.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import core.app.main.R
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.CashierWindowResizer
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.HiltOrderCashierBaseFragment
import app.main.ui.databinding.CashierBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.DiscountTimer
import app.ocr.data.source.local.AppSettings
import base.event.bus.ext.live.observeEvent
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.solnoren.aiocr.global.PackageForever2WithOrderNormal
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

class OrderCashierFragment : HiltOrderCashierBaseFragment<ViewDataBinding>() {

    /**
     * Scoped to the host activity, so pay state lives on after this fragment's view is destroyed.
     */
    private val cashierViewModel: CashierViewModel by activityViewModels()
    /**未支付收銀台*/
    private val mPackage by lazy { PackageForever2WithOrderNormal }

    override fun getLayoutId(): Int = R.layout.cashier

    override fun initView(binding: ViewDataBinding) {
        // The smart cast holds because getLayoutId always inflates the cashier layout.
        binding as CashierBinding
        Tracker.trackView("未支付收银台", "未支付提醒")

        // 支付按钮循环缩放
        (mDataBinding as CashierBinding).btnPay.startAnimation(
            ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                // The button scales from 1 to 0.8 around its centre in 1000 ms, then reverses, so
                // one shrink-and-grow cycle takes 2 s and repeats until the view is gone.
                duration = 1000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            })

        // Posting waits until statusView is laid out before the resizer runs.
        binding.statusView.post(CashierWindowResizer(this))
        observeViewModel(cashierViewModel)

        observeLiveData(cashierViewModel.payFinishedData) {
            // A false value is ignored, and only true leaves the screen.
            if (it) {
                //支付完成后，若需要绑定虚拟用户，跳转登录
                if (AppSettings.userPref.needBindVirtual()) {
                    RouterUtils.toLogin(baseActivity)
                }
                // The account name is cleared only after the bind check, and before the activity
                // closes.
                AppSettings.accountName = ""
                baseActivity.finish()
            }
        }

        // 倒計時
        LiveEventBus.get("KEY_DISCOUNT_COUNT_DOWN", RCEvent.DiscountCountDown::class.java)
            .observeEvent(this) { event ->
                if (!TextUtils.isEmpty(event.date)) {
                    val eventList = event.date.split(":")
                    // Only four fields are accepted: "01:02:03:45" fills hour 01, minute 02,
                    // second 03 and millis 45. Any other count keeps the digits already shown.
                    if (eventList.size == 4) {
                        (mDataBinding as CashierBinding).tvHour.text = eventList[0]
                        (mDataBinding as CashierBinding).tvMinute.text = eventList[1]
                        (mDataBinding as CashierBinding).tvSecond.text = eventList[2]
                        (mDataBinding as CashierBinding).tvMillis.text = eventList[3]
                    }
                }
            }

        // Lets LiveData expressions in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setClickListener(this)

        observeLiveData(cashierViewModel.payWayData) {
            binding.checkWechat.isSelected = it == RCPayWay.WECHAT
            binding.checkAli.isSelected = it == RCPayWay.ALI
        }
        // WeChat is preselected each time the view is created.
        cashierViewModel.setPayWay(RCPayWay.WECHAT)
        cashierViewModel.setOnPayResult(baseActivity)
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding as CashierBinding
        when (view) {
            binding.btnPay -> {
                // These shared values are set before startPay is called.
                CommonStrings.thirdValue = "自动"
                CommonStrings.firstValue = ""
                CommonStrings.secondValue = "未支付提醒"
                cashierViewModel.startPay(mPackage, "未支付收银台")
            }
            binding.layoutAli -> {
                cashierViewModel.setPayWay(RCPayWay.ALI)
            }
            binding.layoutWechat -> {
                cashierViewModel.setPayWay(RCPayWay.WECHAT)
            }
            // Closing leaves without starting a payment.
            binding.btnClose -> baseActivity.finish()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isStatusBarEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Paired with stopCountDown in onPause.
        DiscountTimer.startCountDown()
    }

    override fun onPause() {
        super.onPause()
        DiscountTimer.stopCountDown()
    }
}
