/*
 * Shows a cashier page for PackageYear with selectYouHui switched on, together with a three-minute
 * countdown, a struck-through original price, an agreement link and two pay buttons. initView
 * styles the agreement text, wires the buttons, strikes through tvOriginalPrice, pulses btnPay and
 * starts countDownTimer. The timer then writes into the binding until onDestroy cancels it. Both
 * pay buttons call the inherited startPageCashier, while vipPackage decides which package this
 * page stands for.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier

import app.ocr.main.databinding.FragmentCashierTwoYearBinding
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import app.widget.anim.ext.AnimUtils

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.global.PackageYear
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.utils.DateUtils

@Route(
    path = "/app/vipTwoYear"
)
class TwoYearVipPage : HiltCashierFragment<FragmentCashierTwoYearBinding>() {
    // layout resource id
    override fun getLayoutId(): Int =
        2131493366

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * Counts down 180000 ms, i.e. three minutes, calling onTick every 100 ms. It exists from
     * construction but runs only after initView starts it.
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(180 * 1000, 100) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            val time = DateUtils.formatCountdown(millisUntilFinished);
            if (!TextUtils.isEmpty(time)) {
                // Digits update only when the formatted time is non-empty and splits into exactly
                // three parts. Any other result keeps whatever tvHour, tvMinute and tvSecond
                // showed before.
                val times = time.split(":");
                if (times.size == 3) {
                    binding.tvHour.text = times.get(0);
                    binding.tvMinute.text = times.get(1);
                    binding.tvSecond.text = times.get(2);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            // When the timer ends, all three fields are set to 00 directly rather than relying on
            // the last tick to reach zero.
            binding.tvHour.text = "00";
            binding.tvMinute.text = "00";
            binding.tvSecond.text = "00";
        }
    }


    override fun initView(dataBinding: FragmentCashierTwoYearBinding) {
        super.initView(dataBinding);
        val protocol: TextView = dataBinding.tvAgree;
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        var agreementText = "";
        // The A branch and the other branch differ only in the price figures. Both start with
        // 购买前请先阅读, so index 7 is 《 and index 12 is 》 in either case.
        if (AppSettings.abCashierSku == "A") agreementText = "购买前请先阅读《用户协议》。附：终身会员98元，按用户使用20年计算98/20/365=0.01元，用户每天实际成本约等于0.01元"
        else agreementText = "购买前请先阅读《用户协议》。附：终身会员198元，按用户使用20年计算198/20/365=0.01元，用户每天实际成本约等于0.01元"
        val spannableString = SpannableString(agreementText);
        // characters 7..13 are the 《用户协议》 link
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1675FE")),
            7,
            13,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The span end of 13 is exclusive, so AgreementSpan covers exactly indices 7 to 12. It
        // reacts to taps because of the LinkMovementMethod set above.
        spannableString.setSpan(AgreementSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        protocol.setText(spannableString);

        dataBinding.btnBack.let {
            ViewVisibilityUtils.debounceClick2(it) { requireActivity().finish() };
        }
        dataBinding.btnPay.let {
            ViewVisibilityUtils.debounceClick2(it) { startPageCashier() };
        }
        dataBinding.btnTopPay.let {
            ViewVisibilityUtils.debounceClick2(it) { startPageCashier() };
        }

        // strike through the original price
        dataBinding.tvOriginalPrice.paint.isAntiAlias = true;
        // Assigning flags replaces every earlier paint flag, so ANTI_ALIAS_FLAG is included here
        // to keep anti-aliasing alongside the strike-through.
        dataBinding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG;
        // Scales from 1 to 0.8 on both axes around the view's center. AnimUtils receives 1000,
        // Animation.INFINITE and Animation.REVERSE before btnPay starts the animation.
        val scaleAnimation: ScaleAnimation = ScaleAnimation(
            1f, 0.8f, 1f, 0.8f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        );
        AnimUtils.configureScaleAnimation(
            scaleAnimation,
            1000,
            Animation.INFINITE,
            Animation.REVERSE
        );
        dataBinding.btnPay.startAnimation(scaleAnimation);

        countDownTimer.start();
    }

    override val vipPackage: VipPackage
        get() {
            // On every read, the getter sets selectYouHui to true before returning PackageYear.
            val packageYear: VipPackage = PackageYear;
            packageYear.selectYouHui = true;
            return packageYear;
        }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer keeps its callbacks from touching binding after destruction.
        countDownTimer.cancel();
    }

    companion object {
        const val ZERO = 0
    }

}
