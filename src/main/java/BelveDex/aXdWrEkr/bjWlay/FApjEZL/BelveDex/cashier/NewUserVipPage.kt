/*
 * Shows a cashier page for the forever package with a three-minute countdown, an agreement link
 * and two pay buttons. initView runs with the layout's binding and does four things: it styles the
 * agreement text, wires the back and pay buttons, starts a pulsing animation on btnPay and starts
 * countDownTimer. The timer's callbacks then write into that same binding until onDestroy cancels
 * it. Both pay buttons lead to the inherited startPageCashier, and vipPackage supplies the package
 * from ForeverPkgProvider.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier

import app.main.ui.databinding.SettingsBaseBinding2
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import app.widget.anim.ext.AnimUtils

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.ForeverPkgProvider
import com.solnoren.aiocr.utils.DateUtils

@Route(
    path = "/app/vipNewUser"
)
class NewUserVipPage : HiltCashierFragment2<SettingsBaseBinding2>() {
    // layout resource id
    override fun getLayoutId(): Int =
        2131493365

    override fun isStatusBarEnabled(): Boolean {
        return true
    }


    /**
     * Runs for 180 * 1000 = 180000 ms (three minutes) and ticks every 100 ms. It is created with
     * the fragment but starts only at the end of initView.
     */
    val countDownTimer: CountDownTimer = object : CountDownTimer(180 * 1000, 100) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            var time = DateUtils.formatCountdown(millisUntilFinished);
            if (!TextUtils.isEmpty(time)) {
                // An empty formatted time is skipped before splitting. A result that does not
                // split into exactly three colon-separated parts is also ignored, which leaves the
                // previous digits on screen.
                var times = time.split(":");
                if (times.size == 3) {
                    binding.tvM.text = times.get(0);
                    binding.tvS.text = times.get(1);
                    binding.tvMs.text = times.get(2);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            // On finish all three fields are forced to 00, so the display ends at zero even if the
            // last 100 ms tick did not land exactly there.
            binding.tvM.text = "00";
            binding.tvS.text = "00";
            binding.tvMs.text = "00";
        }
    }


    override fun initView(dataBinding: SettingsBaseBinding2) {
        super.initView(dataBinding);
        var protocol: TextView = dataBinding.tvAgree;
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        var agreementText = "";
        // Both texts share the same seven characters before 《, so the fixed span range 7 to 13
        // fits either branch. The A branch and the other branch differ only in the price figures.
        if (AppSettings.abCashierSku == "A") agreementText = "购买前请先阅读《用户协议》。附：终身会员98元，按用户使用20年计算98/20/365=0.01元，用户每天实际成本约等于0.01元"
        else agreementText = "购买前请先阅读《用户协议》。附：终身会员198元，按用户使用20年计算198/20/365=0.01元，用户每天实际成本约等于0.01元"
        var spannableString = SpannableString(agreementText);
        // characters 7..13 are the 《用户协议》 link
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1675FE")),
            7,
            13,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The clickable AgreementSpan covers the same 7 to 13 range. Taps reach it because
        // LinkMovementMethod was set on the TextView above.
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


        // Shrinks btnPay from full size to 80% on both axes around its center. The animation is
        // handed to AnimUtils with 1000, Animation.INFINITE and Animation.REVERSE before it
        // starts.
        var scaleAnimation: ScaleAnimation = ScaleAnimation(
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
            return ForeverPkgProvider.get()
        }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls, both of which write to binding after
        // the fragment would otherwise be gone.
        countDownTimer.cancel();
    }

    companion object {
        const val ZERO = 0
    }

}
