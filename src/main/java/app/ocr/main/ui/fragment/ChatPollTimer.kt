/*
 * Cycles the view model's status text through its thinking messages on every 200 ms tick until the
 * countdown ends.
 */
package app.ocr.main.ui.fragment

import android.os.CountDownTimer

import com.solnoren.aiocr.ui.fragment.AIChatGPTViewModel

class ChatPollTimer(
    val model: AIChatGPTViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 200) {

    override fun onTick(millisUntilFinished: Long) {
        model.statusText.postValue(
            model.thinkingMessages[model.retryCount]
        )
        // The index goes 0, 1, 2 and then wraps back to 0.
        model.retryCount++
        if (model.retryCount > 2) {
            model.retryCount = 0
        }
    }

    override fun onFinish() {

    }
}
