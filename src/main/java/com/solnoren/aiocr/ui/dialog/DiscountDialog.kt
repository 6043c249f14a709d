/*
 * Non-cancelable promo dialog that shows a three-minute countdown and closes itself when the
 * countdown ends. Opening the dialog logs a page view and starts the timer, and `onDestroy`
 * cancels it. The claim button records an entrance in `CommonStrings`, opens the `/app/vip_b`
 * route with three flags, and dismisses the dialog. A repeating scale animation pulses that
 * button.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.ToolbarBindingBase
import app.common.base.helper.CommonStrings
import app.base.views.dialog.MonthDialogBase
import core.common.android.view.ext.setOnClickBlock

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.DateUtils
import com.solnoren.aiocr.utils.Tracker

/**
 * 新人专享优惠弹窗
 */
class DiscountDialog : MonthDialogBase<ToolbarBindingBase>(R.layout.toolbar_layout) {
    private val totalDurationMillis = 3 * 60 * 1000L // 总时长 3 分钟 (毫秒)
    private val tickIntervalMillis = 100L      // 间隔时间 100 毫秒
    /**
     * Ticks every 100 ms over 180,000 ms, so there are about 1,800 updates before `onFinish`
     * dismisses the dialog.
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer(totalDurationMillis, tickIntervalMillis) {
        override fun onFinish() {
            dismissDialog()
        }

        override fun onTick(millisUntilFinished: Long) {
            val s: String = DateUtils.formatCountdown(millisUntilFinished)
            if (!TextUtils.isEmpty(s)) {
                val split = s.split(":")
                // The formatted text is used only when it splits into exactly three
                // colon-separated parts, which fill three views in order; otherwise the views keep
                // their last values.
                if (split.size == 3) {
                    binding.titleText.text = split[0]
                    binding.labelText.text = split[1]
                    binding.subtitleText.text = split[2]
                }
            }
        }
    }

    override fun getDialogHeight(): Int {
        return resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q979)
    }

    override fun shouldCancelOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Stops the timer so no further tick or finish callback reaches the dialog after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = "新人专享100元弹窗"
        Tracker.trackPage(page = page)
        //启动倒计时
        countDownTimer.start()

        //立即领取
        binding.iconView.setOnClickBlock {
            Tracker.trackClickEvent(page, clickElement = "立即领取")
            mActivity?.let { activity ->
                val entrance = listOf(page).joinToString("-")
                CommonStrings.entrance = entrance
                CommonStrings.entranceExtra = ""
                val title = "页面收银台"
                if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                    Tracker.trackEntrance(title, CommonStrings.entrance, CommonStrings.entranceSource)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
            }
            // Runs even when `mActivity` is null, so the dialog closes without navigating.
            dismissDialog()
        }
        //关闭按钮
        binding.backButton.setOnClickBlock {
            dismissDialog()
        }
        // Scales between 100% and 80% around the view's center, one second each way, reversing
        // forever.
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.8f, 1.0f, 0.8f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 1000L
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        binding.iconView.startAnimation(scaleAnimation)
    }
}
