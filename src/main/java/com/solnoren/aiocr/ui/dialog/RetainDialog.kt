/*
 * Shows a payment-retention dialog with an hour-long countdown, a pulsing pay button and a
 * scrolling banner of purchase messages. The pay-way choice is kept in a PayWayViewModel shared
 * with the activity. onViewCreated starts the timer, sets the initial pay way, lowers the package
 * amount by 10 and fills the banner. Each timer tick writes the split countdown into four text
 * views, and the timer's finish dismisses the dialog. The DialogCallback methods switch the pay
 * way, pay with the observed pay way, or close; onDestroy cancels the timer.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.DialogCallback
import ocr.app.ui.widget.listener.PayListener
import ocr.app.ui.widget.listener.PayWayViewModel
import ocr.app.ui.widget.listener.RetainPayWayObserver
import app.main.ui.databinding.MainScreenBinding3
import app.common.base.helper.CommonStrings
import app.ocr.data.source.local.AppSettings
import app.base.views.dialog.MonthDialogBase
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.activityViewModels
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.ForeverPkgProvider
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.utils.DateUtils
import com.solnoren.aiocr.utils.Tracker
import com.hd.rectificationlib.R
import java.util.Random

class RetainDialog(private val payWay: RCPayWay) : MonthDialogBase<MainScreenBinding3>(R.layout.main_screen_3), DialogCallback {
    companion object {
        const val ZERO: Int = 0
    }

    var listener: PayListener? = null
    /**
     * Fetched once per dialog instance. onViewCreated subtracts 10 from this same object's amount.
     */
    private val vipPackage: VipPackage by lazy { ForeverPkgProvider.get() }
    private val textdata: ArrayList<String> by lazy {
        arrayListOf("陈***琳", "邓***血", "蔡***宜", "森***凉", "球***7", "完***子", "先***去", "久***留",
            "可***人", "珂***生", "柚***天", "放***星", "电***厂", "王***得", "沈***姐", "余***姨", "小***人", "冲***宝",
            "白***红", "达***硕", "雨***刻", "不***躲", "偏***爱", "理***由", "冬***仔", "梁***盘", "\u3564***h", "桂***龙",
            "维***C", "替***品", "咖***肉", "高***英", "美***店", "柠***茶", "中***馆", "美***疗", "雅***黛", "T***s", "V***s",
            "A***n", "C***d", "U***v", "o***O", "G***k", "T***T", "W***6", "P***D", "6***1", "2***u", "8***k")
    }
    private var messages: ArrayList<String> = arrayListOf()

    /**
     * Weights per membership label, summing to 1.0. Since randomSelect scales by their total, the
     * lifetime entry comes up about twice as often as each of the others.
     */
    private val probabilities = mapOf(
        "12个月会员" to 0.2,
        "3个月会员" to 0.2,
        "1个月会员" to 0.2,
        "终身会员" to 0.4
    )

    private val mVm: PayWayViewModel by activityViewModels()


    private val totalDuration: Long = 60 * 60 * 1000 // 总时长
    private val tickInterval: Long = 100 // 刷新间隔

    /**
     * Runs for one hour and ticks every 100 ms. It is started in onViewCreated and cancelled in
     * onDestroy.
     */
    private val countDownTimer = object : CountDownTimer(totalDuration, tickInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val binding = binding
            val formattedTime = DateUtils.formatHourCountdown(millisUntilFinished)
            if (!TextUtils.isEmpty(formattedTime)) {
                val timeList = formattedTime.split(":")
                // Only a four-part result is shown; any other shape leaves the previous text in
                // place.
                if (timeList.size == 4) {
                    binding.titleText.text = timeList[0]
                    binding.subtitleText.text = timeList[1]
                    binding.countText.text = timeList[2]
                    binding.actionText.text = timeList[3]
                }
            }
        }

        override fun onFinish() {
            dismissDialog()
        }
    }

    override fun onAgree() {
        mVm.setPayWay(RCPayWay.ALI)
    }

    override fun onRefuse() {
        // Pays with the current pay way. The !! throws if payWayLiveData holds null at that
        // moment.
        listener?.onPay(mVm.payWayLiveData.value!!, vipPackage)
        dismissDialog()
    }

    override fun onPolicyClick() {
        mVm.setPayWay(RCPayWay.WECHAT)
    }

    override fun close() {
        dismissDialog()
        listener?.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!TextUtils.isEmpty(CommonStrings.secondValue)) {
            Tracker.trackPage("弹窗收银台", CommonStrings.secondValue, CommonStrings.thirdValue)
        }
        countDownTimer.start()
        if (AppSettings.abCashierSku == "A") {
            binding.shareIcon.setImageResource(R.drawable.icon_share_black)
        } else {
            binding.shareIcon.setImageResource(R.drawable.icon_share_red)
        }
        binding.also {
            it.model = this
            // The observer is bound to the view lifecycle and registered before setPayWay, so it
            // receives the initial pay way.
            mVm.payWayLiveData.observe(viewLifecycleOwner, RetainPayWayObserver(it))
            mVm.setPayWay(payWay)
            val btnPay = it.contentLayout
            // Scales the pay button between full size and 80% about its centre, reversing every
            // second without end.
            val scale = ScaleAnimation(
                1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scale.duration = 1000L
            scale.repeatCount = Animation.INFINITE
            scale.repeatMode = Animation.REVERSE
            btnPay.startAnimation(scale)
        }
        // Applied on every view creation, so a recreated view lowers the same vipPackage amount
        // again.
        vipPackage.amount -= 10
        // Shuffles the names, then builds one message per name, each with an independently
        // weighted membership label. messages is only ever appended to, so a recreated view adds
        // another full set.
        textdata.shuffle()
        repeat(textdata.size) {
            messages.add("${textdata[it]} 刚刚购买了${randomSelect()}")
        }
        binding.bannerView.setTextStyle(12, 1)
        binding.bannerView.setDatasWithIcons(messages, 20)
    }

    // Picks a membership type at random, weighted by its probability
    private fun randomSelect(): String {
        // Draws a value in [0, total) and subtracts the weights in map insertion order until the
        // value reaches zero or below. For example, a draw of 0.5 becomes 0.3, then 0.1, then
        // -0.1, so the third entry, 1个月会员, is returned.
        val total = probabilities.values.sum()
        var random = Random().nextDouble() * total

        for ((key, probability) in probabilities) {
            random -= probability
            if (random <= 0.0) {
                return key
            }
        }
        // Reached only if floating-point rounding leaves a positive remainder after every weight,
        // in which case the label is empty.
        return ""
    }

    override fun dialogWidth(): Int {
        // Width wraps the content, while the height comes from a fixed dimension resource.
        return android.view.ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun dialogHeight(): Int {
        return resources.getDimensionPixelSize(R.dimen.q981)
    }
}
