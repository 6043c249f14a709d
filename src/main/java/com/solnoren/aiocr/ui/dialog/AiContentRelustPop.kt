/*
 * Runs one AI generation request for a given prompt and shows the answer in a read-only field
 * inside a popup. Creating the popup subscribes two observers to the hosting lifecycle, marks the
 * state as Start and posts the prompt to the view model at once. The retry button repeats that
 * same sequence. The stop control cancels the request and any stored job, then moves the state to
 * Stop. Confirming hands the field text to strResult, and dismissing detaches the answer observer.
 */
package com.solnoren.aiocr.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.R
import app.main.ui.databinding.FormEditBinding
import app.base.views.dialog.BaseBindingPopup
import common.ui.view.ext.click.setClickListener
import app.base.common.router.ext.CursorColumns
import com.solnoren.aiocr.ui.fragment.AIChatGPTViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import ocr.app.ui.widget.listener.AiAnswerObserver2
import ocr.app.ui.widget.listener.AiContentResultObserver
import ocr.app.ui.widget.listener.PopupDismissListener

class AiContentRelustPop(context:Context,var textStr:String,var aiViewModel: AIChatGPTViewModel):
    BaseBindingPopup<FormEditBinding>(LayoutInflater.from(context).inflate(R.layout.pop_ai_content_result, null),false) {
    /**
     * Cancelled and cleared by the stop control; this class never assigns it itself.
     */
    var job: Job? = null
    var reportUrl="https://report-form.example/f/feedback"
    val resultState = MutableLiveData<AiContentResultType>()
    var strResult: (String) -> Unit={_->  }
    var stopped:Boolean=false
    /**
     * Kept as a field so dismiss can remove the same observer instance it registered.
     */
    private val answerObserver = AiAnswerObserver2(this)
    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        mDataBinding.inputEdit.setText("")
        mDataBinding.ivClose.setClickListener {
            dismiss()
        }
        //马上举报
        mDataBinding.tvReport.setClickListener {
            CursorColumns.build("/app/AGREE_WEB2")
                .withString("url", reportUrl)
                .withInt("paramTwo", 0)
                .withString("title", "")
                .navigation(context)
        }
        // Clearing the key listener and touch focus keeps the answer read-only, while code can
        // still set or append its text.
        mDataBinding.inputEdit.keyListener=null
        mDataBinding.inputEdit.isFocusableInTouchMode=false
        // Both casts require the context to be a LifecycleOwner, such as an activity; any other
        // context throws ClassCastException here.
        aiViewModel.douBaoAnswers.observe(context as LifecycleOwner, answerObserver)
        resultState.observe(
            context as LifecycleOwner,
            AiContentResultObserver(this)
        )
        resultState.value=AiContentResultType.Start
            stopped=false
            aiViewModel.postDouBaoChat(textStr)

        mDataBinding.btnAgain.setClickListener{
            resultState.value=AiContentResultType.Start
            stopped=false
            aiViewModel.postDouBaoChat(textStr)
        }
        mDataBinding.btnSure.setClickListener {
            strResult(mDataBinding.inputEdit.text.toString())
            dismiss()
        }
       mDataBinding.subtitleText.setClickListener {
           stopped=true
           aiViewModel.cancelCurrentTask()
           job?.cancel()
           job=null
           resultState.value=AiContentResultType.Stop

       }
       setOnDismissListener(PopupDismissListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        // Only the answer observer is removed; the resultState observer stays attached until the
        // host lifecycle ends.
        aiViewModel.douBaoAnswers.removeObserver(answerObserver)
    }



    /**
     * AI内容生成弹窗相关状态
     */
    enum class AiContentResultType(){
            Start,
            Stop,
            None,
    }

    companion object {
        const val initialState = 0
    }

    /**
     * Appends one character per step with delayMs after each, so "ab" at 50 ms takes about 100 ms.
     * It sets resultState.value, which LiveData allows only on the main thread, so it must run in
     * a main-thread coroutine. Empty text never reaches Stop.
     */
    suspend fun startPrintingText(fullText: String, textView: EditText,delayMs: Long) {
        for (i in fullText.indices) {
            textView.append(fullText[i].toString())
            if(i==fullText.length-1){
                // Stop is published right after the last character is appended, before the final
                // delay.
                resultState.value=AiContentResultType.Stop
            }
            delay(delayMs)
        }
    }

}
