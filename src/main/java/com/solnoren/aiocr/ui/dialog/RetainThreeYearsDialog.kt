/*
 * Shows a retention payment panel with a five-hour countdown, a payment-method choice and a
 * pulsing back button. The pay method lives in an activity-scoped PayWayViewModel, so its state is
 * shared with other screens of the same activity. The listener callbacks change that method, and
 * PayWayObserver renders each change into the binding. onViewCreated starts the timer, wires the
 * listener and observer, then seeds the constructor's payWay. onDestroy cancels the timer, and a
 * timer that runs out dismisses the dialog.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.PayListener
import ocr.app.ui.widget.listener.PayWayObserver
import ocr.app.ui.widget.listener.PayWayViewModel
import ocr.app.ui.widget.listener.DialogCallback
import app.main.ui.databinding.PanelBindingBase
import app.common.base.helper.CommonStrings
import app.base.views.dialog.MonthDialogBase

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.fragment.app.activityViewModels

import com.solnoren.aiocr.global.Package3YearNormal
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.utils.DateUtils
import com.solnoren.aiocr.utils.Tracker
import com.hd.rectificationlib.R

class RetainThreeYearsDialog(private val payWay: RCPayWay) :
    MonthDialogBase<PanelBindingBase>(R.layout.panel), DialogCallback {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Receives the final pay request or the close event, and stays silent while null.
     */
    var payCallback: PayListener? = null

    override fun onAgree() {
        // Switches the shared pay method to ALI, and the observer re-renders the panel.
        viewModel.setPayWay(RCPayWay.ALI)
    }

    override fun onRefuse() {
        // Pays with whatever method is current, so a pick made through onAgree or onPolicyClick
        // wins over the constructor's payWay. The !! throws if the LiveData holds no value.
        payCallback?.onPay(viewModel.payWayLiveData.value!!, vipPackage.value)
        dismissDialog()
    }

    override fun onPolicyClick() {
        viewModel.setPayWay(RCPayWay.WECHAT)
    }

    override fun close() {
        // Dismisses first and only then tells payCallback, so the listener sees an already closing
        // dialog.
        dismissDialog()
        payCallback?.close()
    }

    private val vipPackage = lazy { Package3YearNormal }

    private val viewModel: PayWayViewModel by activityViewModels()

    /**
     * 5 × 60 × 60 × 1000 = 18,000,000 ms, which is five hours, refreshed every 100 ms.
     */
    private val totalMillis: Long = 5 * 60 * 60 * 1000
    private val tickMillis: Long = 100

    private val countDownTimer = object : CountDownTimer(totalMillis, tickMillis) {
        override fun onTick(millisUntilFinished: Long) {
            requireBinding().apply {
                val time = DateUtils.formatHourCountdown(millisUntilFinished)
                if (!TextUtils.isEmpty(time)) {
                    // The formatted text must split on ":" into exactly four parts, one for each
                    // text view. Any other count, or an empty string, leaves the previous values
                    // on screen.
                    val timeArray = time.split(":")
                    if (timeArray.size == 4) {
                        titleText.text = timeArray[0]
                        subtitleText.text = timeArray[1]
                        hintText.text = timeArray[2]
                        actionText.text = timeArray[3]
                    }
                }
            }
        }

        override fun onFinish() {
            dismissDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!TextUtils.isEmpty(CommonStrings.trackSource)) {
            Tracker.trackEvent("运气收银台", CommonStrings.trackSource, CommonStrings.trackExtra)
        }
        countDownTimer.start()
        val binding = requireBinding()
        binding.setListener(this)
        // The observer is registered before setPayWay, so the first value is rendered, and it
        // stops with the view lifecycle.
        viewModel.payWayLiveData.observe(viewLifecycleOwner, PayWayObserver(binding))
        viewModel.setPayWay(payWay)

        // Scales the back button to 80% around its own centre and back, taking one second each
        // way, forever.
        val scaleAnim = ScaleAnimation(
            1f, 0.8f, // From X scale to 0.8
            1f, 0.8f, // From Y scale to 0.8
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000  // 动画持续时间
            repeatCount = Animation.INFINITE  // 无限循环
            repeatMode = Animation.REVERSE  // 反向执行（动画回复到初始状态）
        }

        binding.backButton.startAnimation(scaleAnim)
    }

    /**
     * Touches outside the panel do not dismiss it, so only the listener callbacks or the timer end
     * it.
     */
    override fun isCancelableOnTouchOutside() = false

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from calling requireBinding after the fragment is gone.
        countDownTimer.cancel()
    }

    override fun getDialogHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.q981)
    }
}
