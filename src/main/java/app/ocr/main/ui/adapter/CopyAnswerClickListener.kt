/*
 * Handles a click by putting an AI answer's output text on the system clipboard, recording a copy
 * event and then confirming with a toast.
 */
package app.ocr.main.ui.adapter

import android.content.Context
import android.text.ClipboardManager
import android.view.View

import com.solnoren.aiocr.model.bean.AIAnswer
import com.solnoren.aiocr.utils.Tracker

import app.core.ocr.ui.viewmodel.AppContextHolder

class CopyAnswerClickListener(private val answer: AIAnswer) : View.OnClickListener {

    override fun onClick(argView: View) {
        // The clipboard is fetched through the app-wide context in AppContextHolder, so the
        // clicked view's own context is not used.
        val clipboard = AppContextHolder.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = answer.output
        Tracker.trackEvent("AI智能问答", action = "复制")
        AppContextHolder.showToast("文本已复制")
    }

}
