/*
 * Cashier page for the lifetime VIP package, reached by the route /app/vipBlueForever. initView
 * wires click handling and binds the pay-way LiveData to PayStateObserver with WeChat preselected.
 * It also starts a pulsing scale animation on the pay button and subscribes CountDownObserver to
 * discount countdown events from LiveEventBus. Pay-way choices and the submit click pass through
 * onViewClick into the view model and startPageCashier, both inherited from
 * HiltCashierBaseFragment.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier

import lib.ktx.common.ext.configureScaleAnimation
import app.main.ui.databinding.ShadowLayoutBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.DiscountTimer
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.ForeverPkgProvider
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.ui.fragment.cashier.CountDownObserver
import com.solnoren.aiocr.ui.fragment.cashier.PayStateObserver
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

@Route(path = "/app/vipBlueForever")
class BlueForeverVipFragment : HiltCashierBaseFragment<ShadowLayoutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.shadow_layout
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView(dataBinding: ShadowLayoutBinding) {
        super.initView(dataBinding)
        val arguments = getArguments()
        // With isShotStart set, CommonStrings.secondValue and firstValue are overwritten globally
        // before the page event is tracked; thirdValue keeps whatever earlier code stored.
        if (arguments != null && arguments.getBoolean("isShotStart", false)) {
            CommonStrings.secondValue = "卸载挽留"
            CommonStrings.firstValue = ""
            if (!TextUtils.isEmpty(CommonStrings.secondValue)) {
                Tracker.trackPageEvent(
                    "页面收银台",
                    CommonStrings.secondValue,
                    CommonStrings.thirdValue
                )
            }
        }
        dataBinding.setClickListener(this)
        observeLiveData(viewModel.payWayData, PayStateObserver(dataBinding))
        // WeChat is the default; in onViewClick, leftLayout switches to ALI and contentLayout
        // switches back to WECHAT.
        viewModel.setPayWay(RCPayWay.WECHAT)


        val layout = dataBinding.rlPay
        // Scales rlPay from full size down to 80% around its own center; the configure call
        // receives a 1000 ms value plus INFINITE and REVERSE.
        val scaleAnimation =
            ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.configureScaleAnimation(1000L, Animation.INFINITE, Animation.REVERSE)
        layout.startAnimation(scaleAnimation)

        ViewVisibilityUtils.observeEvent(
            LiveEventBus.get(
                "KEY_DISCOUNT_COUNT_DOWN",
                RCEvent.DiscountCountDown::class.java
            ), this, CountDownObserver(dataBinding)
        )


        val promptText: TextView = dataBinding.tvAgree
        // The price variant is chosen only when abCashierSku equals "A"; any other value, null
        // included, gives the second text.
        val agreeText =
            if ("A" == AppSettings.abCashierSku) "购买前请先阅读《用户协议》。附：终身会员98元，按用户使用20年计算98/20/365=0.01元，用户每天实际成本约等于0.01元" else "购买前请先阅读《用户协议》。附：终身会员198元，按用户使用20年计算198/20/365=0.01元，用户每天实际成本约等于0.01元"
        val spannableString = SpannableString(agreeText)
        // Offsets 7 to 13 cover characters 7 through 12, the bracketed agreement title. They fit
        // both variants because the variants share the same opening, so editing that opening
        // shifts the clickable range.
        spannableString.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#1675FE")),
            7,
            13,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(AgreementSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        promptText.setMovementMethod(LinkMovementMethod.getInstance()) //这一点很重要，如果不设置，则没有点击效果
        promptText.setText(spannableString)

    }

    override fun onViewClick(view: View) {
        // Views are matched by identity against the binding; clicks from any other view do
        // nothing.
        if (view === binding.backButton) {
            onBackClick()
        } else if (view === binding.submitText) {
            startPageCashier()
        } else if (view === binding.leftLayout) {
            viewModel.setPayWay(RCPayWay.ALI)
        } else if (view === binding.contentLayout) {
            viewModel.setPayWay(RCPayWay.WECHAT)
        }
    }


    /**
     * Fetched from ForeverPkgProvider on every read, not cached here.
     */
    override val vipPackage: VipPackage
        get() = ForeverPkgProvider.get()

    public override fun onResume() {
        super.onResume()
        // Paired with stopCountDown in onPause, so the timer runs only while this page is resumed.
        DiscountTimer.startCountDown()
    }

    override fun onPause() {
        super.onPause()
        DiscountTimer.stopCountDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = getArguments()
        if (arguments != null && arguments.getBoolean("showUpgrade", false)) {
            view.postDelayed(NoOpRunnable(), 60L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
