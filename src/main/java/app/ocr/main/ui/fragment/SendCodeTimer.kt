/*
 * Counts down once per second, disabling the title text while showing the seconds left, then
 * enables it again with the send-code string when the time runs out.
 */
package app.ocr.main.ui.fragment

import android.os.CountDownTimer
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.RCPhoneLoginFragment

class SendCodeTimer(val fragment: RCPhoneLoginFragment, millisInFuture: Long) : CountDownTimer(
    millisInFuture,
    1000
) {
    override fun onFinish() {
        fragment.mDataBinding.titleText.isEnabled = true
        fragment.mDataBinding.titleText.setText(R.string.send_withdraw_code)
    }

    override fun onTick(time: Long) {
        // Integer division truncates, so 59999 ms left shows 59s.
        val seconds = (time / 1000).toInt()
        fragment.mDataBinding.titleText.isEnabled = false
        fragment.mDataBinding.titleText.text = "重新发送(${seconds}s)"
    }

}
