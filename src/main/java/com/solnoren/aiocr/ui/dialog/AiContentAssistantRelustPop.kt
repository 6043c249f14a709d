/*
 * A popup sends the selected text to the view model's chat request and shows the answer in a
 * read-only field, with buttons to regenerate, stop, copy, replace or report. On construction it
 * registers observers on the view model's answer LiveData and on a result state, sets the state to
 * Start and sends the first request. The again button repeats the same steps. startPrintingText
 * types an answer out character by character and sets the state to Stop when it finishes, while
 * printingJob holds a job that the stop button cancels. dismiss removes both observers and passes
 * the stopped flag to dismissCallBack.
 */
package com.solnoren.aiocr.ui.dialog

import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.AiAnswerObserver
import ocr.app.ui.widget.listener.AssistantResultObserver as ResultStateObserver
import app.base.views.dialog.BaseBindingPopup
import com.app.main.databinding.PopAiContentAssistantResultBinding
import core.common.android.view.ext.setOnClick
import app.base.common.router.ext.CursorColumns as zhhhzUq_2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.AIChatGPTViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class AiContentAssistantRelustPop(context: Context, selectStr :String,aiViewModel: AIChatGPTViewModel) :
    BaseBindingPopup<PopAiContentAssistantResultBinding>(LayoutInflater.from(context).inflate(R.layout.pop_ai_content_assistant_result, null),false) {
    var dismissCallBack: (Boolean) -> Unit = {}
    var replaceCallBack: (String) -> Unit = {}
    var viewModel = aiViewModel
    var reportUrl = "https://forms.example/f/report"
    var selectedText = selectStr
    /**
     * Set before dismiss on the stop path, so dismissCallBack receives true only when the stop
     * button closed the popup.
     */
    var stopped = false //是否点击了 停止按钮


    val resultState = MutableLiveData<AiContentResultType>()
    var printingJob: Job? =  null
    private val answerObserver = AiAnswerObserver(this)
    private val resultObserver = ResultStateObserver(this)
    companion object{
        const val DEFAULT_INDEX = 0
    }


    init {
        // 设置 PopupWindow 的尺寸
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT

        mDataBinding.etResult.setText("")

        // 重新生成
        var drawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_again)
        // This converts 18 dp to pixels. For example, a density of 2.0 gives 36 px, and setBounds
        // needs that pixel size before the icon can be drawn.
        val size = 18 * context.resources.displayMetrics.density
        drawable?.setBounds(0, 0, size.toInt(), size.toInt())
        mDataBinding.btnAgain.setCompoundDrawables(drawable, null, null, null) // 左侧添加图标

        //关闭
        mDataBinding.ivClose.setOnClick {
            viewModel.postError()
            dismiss()
        }

        //我要举报
        mDataBinding.tvReport.setOnClick {
            zhhhzUq_2.build("/app/AGREE_WEB2")
                .withString("url", reportUrl)
                .withInt("paramTwo", DEFAULT_INDEX)
                .withString("title", "")
                .navigation(context)
        }

        // With no key listener the user cannot type, but setText and append still work, which
        // startPrintingText relies on.
        mDataBinding.etResult.keyListener = null // 禁止编辑
        mDataBinding.etResult.isFocusableInTouchMode = false // 禁止获取焦点


        viewModel.run {
            // The context must be a LifecycleOwner, such as an activity, or this cast throws.
            douBaoAnswers.observe(context as LifecycleOwner, answerObserver)
            resultState.observe(context as LifecycleOwner, resultObserver)
            //开始获取
            resultState.value = AiContentResultType.Start
            stopped = false
            postDouBaoChat(selectedText)
        }

        // 重新生成
        mDataBinding.btnAgain.setOnClick {

            resultState.value = AiContentResultType.Start
            stopped = false
            viewModel.postDouBaoChat(selectedText)
        }

        // 停止
        mDataBinding.btnStop.setOnClick {
            // The flag, cancellation and Stop state are set before dismiss because dismiss reads
            // stopped for its callback.
            stopped = true
            viewModel.cancelCurrentTask()
            printingJob?.cancel()
            printingJob = null
            resultState.value = AiContentResultType.Stop
            dismiss()
        }

        // 复制
        mDataBinding.btnCopy.setOnClick {
            copyToClipboard(context, mDataBinding.etResult.text.toString())
            AppContextHolder.showToast("已复制到剪贴板")
        }

        // 替换
        mDataBinding.btnReplace.setOnClick {
            replaceCallBack(mDataBinding.etResult.text.toString())
            dismiss()
        }
    }

    // 辅助函数：将文本复制到剪贴板
    private fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }


    /**
     * For "ab" with delayMs 50, it appends a, waits 50 ms, appends b, sets Stop, then waits 50 ms
     * more. An empty text appends nothing and never sets Stop. It writes LiveData.value, so it
     * must run on the main thread.
     */
    suspend fun startPrintingText(
        fullText: String,
        textView: EditText,
        delayMs: Long
    ) {
        var currentIndex = 0
        while (currentIndex < fullText.length) {
            val charToAppend = fullText[currentIndex]
            textView.append(charToAppend.toString())
            currentIndex++
            if(currentIndex == fullText.length) {
                resultState.value = AiContentResultType.Stop
            }
            delay(delayMs)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Removing the observers here stops them from firing once the popup has closed.
        viewModel.run {
            douBaoAnswers.removeObserver(answerObserver)
            resultState.removeObserver(resultObserver)
        }
        viewModel.postError()
        dismissCallBack(stopped)
    }


    /**
     * Start marks a request in flight and Stop marks a finished or cancelled answer.
     */
    enum class AiContentResultType {
        Start, Stop , None
    }
}
