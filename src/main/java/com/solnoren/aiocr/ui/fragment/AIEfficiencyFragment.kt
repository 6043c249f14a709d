/*
 * Screen where the user describes one of several AI writing tasks (video script, email, travel
 * plan, or weekly report by default), adds a task-specific instruction in front of it, and posts
 * it to the activity-scoped chat view model. initView picks the task texts and prefix from the
 * ocrType argument, then waits for answers from chatAnswers. Each answer is typed into clearIcon
 * one character every 30 ms. setGenerating locks or unlocks the controls around a request. The
 * enabled state of btnSend also tells handleBack whether a reply is still being typed.
 */
package com.solnoren.aiocr.ui.fragment

import android.content.Context
import android.text.ClipboardManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.Tracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.ocr.app.R
import app.ocr.data.source.local.AppSettings
import lib.ocr.app.databinding.FragmentAiefficiencyTestBinding
import ocr.app.ui.widget.listener.ConfirmDialog3 as TipDialog
import app.core.ocr.ui.viewmodel.AppContextHolder.appContext
import core.app.module.ui.ext.toast
import app.ocr.main.ui.fragment.EfficiencyTextWatcher2 as AnswerTextWatcher
import app.ocr.main.ui.fragment.EfficiencyTextWatcher as InputTextWatcher
import lib.ocr.base.fragment.BaseFragment
import core.common.android.view.ext.setVisible as displayIf
import core.common.android.view.ext.visibleIf

/**
 *  AI效率
 * */
@Route(path = "/app/AI_EFFICIENCY")
class AIEfficiencyFragment : BaseFragment<FragmentAiefficiencyTestBinding>() {

    /**
     * Taken from the activity, so other fragments of the same activity share this view model and
     * its chatAnswers.
     */
    val chatViewModel: AIChatGPTViewModel by activityViewModels()
    /**
     * Shown in place of an answer whose output is "ai_default_efficiency"; set per task in
     * initView.
     */
    var defaultAnswer = ""
    /**
     * Put in front of the user's trimmed input on send, e.g. AiTravel with "云南" gives
     * "写一份旅游计划，云南".
     */
    var promptPrefix = ""
    /**
     * True only until the first send; it chooses the tracking action label.
     */
    var firstGenerate = true

    /**
     * Built lazily on first show, only while a reply is still being generated or typed.
     */
    val mBackdialog by lazy {
        val baseActivity = getBaseActivity()
        TipDialog(
            baseActivity,
            "返回提示",
            "AI正在回复中,是否再等等?"
        ).apply {
            // Cancel means the user does not want to wait, so the whole activity is closed.
            onCancel = {
                getBaseActivity().finish()
            }

            onConfirm = {
                dismiss()
            }
        }
    }

    /**
     * The "paramTwo" argument must hold an RCOcrType, or this cast throws on first access.
     */
    val ocrType: RCOcrType by lazy { arguments?.getSerializable("paramTwo") as RCOcrType }

    override fun initView(dataBinding: FragmentAiefficiencyTestBinding) {
        mDataBinding.setClickListener(this)
        Log.e("yccs", " AIEfficiencyFragment: ")
        // Any type other than the three listed gets the weekly-report texts.
        when (ocrType) {
            RCOcrType.AiVideoScript -> {
                promptPrefix = "写一份抖音/快手/小红书，短视频创作计划，"
                mDataBinding.labelFive.text = "视频脚本"
                mDataBinding.labelTwo.text = "简述视频需求，生成创意脚本"
                mDataBinding.inputOne.hint = "新款游戏推广"
                defaultAnswer = getString(R.string.df_vs_answer)
                mDataBinding.inputOne.setText(AppSettings.videoPrompt)
            }

            RCOcrType.AiEmailReply -> {
                promptPrefix = "写一份完整邮件例子，不管下面的其他要求，"
                mDataBinding.labelFive.text = "邮件回复"
                mDataBinding.labelTwo.text = "简述邮件场景及需求，生成完整邮件"
                mDataBinding.inputOne.hint = "咨询厂家，获取相关产品报价单"
                defaultAnswer = getString(R.string.df_email_answer)
                mDataBinding.inputOne.setText(AppSettings.emailPrompt)
            }

            RCOcrType.AiTravel -> {
                promptPrefix = "写一份旅游计划，"
                mDataBinding.labelFive.text = "旅行规划"
                mDataBinding.labelTwo.text = "简述你的旅游时间及目的地，为您制定旅游计划"
                mDataBinding.inputOne.hint = "云南5日旅游规划"
                defaultAnswer = getString(R.string.df_travel_answer)
                mDataBinding.inputOne.setText(AppSettings.travelPrompt)
            }

            else -> {
                promptPrefix = "写一份周报，有工作内容，下周计划，遇到的困难与解决方案，心得体会，"
                mDataBinding.labelFive.text = "生成周报"
                mDataBinding.labelTwo.text = "简述本周工作内容，生成完美周报"
                mDataBinding.inputOne.hint = "1.用户调研\n2.竞品分析"
                defaultAnswer = getString(R.string.df_weekly_answer)
                mDataBinding.inputOne.setText(AppSettings.weeklyPrompt)
            }
        }
        // Shows the length of the restored prompt, e.g. "12" for a 12-character saved prompt.
        mDataBinding.tvInputCount.text = mDataBinding.inputOne.text.length.toString()
        mDataBinding.inputOne.addTextChangedListener(InputTextWatcher(this))
        mDataBinding.clearIcon.addTextChangedListener(AnswerTextWatcher(this))
        // Each new answer clears the previous text before typing starts.
        observeLiveData(chatViewModel.chatAnswers) {
            mDataBinding.llAnswer.visibleIf(true)
            mDataBinding.clearIcon.setText("")
            lifecycleScope.launch {
                // the placeholder answer is replaced by the locally stored sample text
                val output = if (it.output == "ai_default_efficiency") defaultAnswer else it.output
                // Each character waits 30 ms, so a 100-character answer takes about 3 seconds to
                // show.
                output.forEach { string ->
                    mDataBinding.clearIcon.append(string.toString())
                    delay(30)
                }
                // Controls are only unlocked after the last character is typed, not when the
                // answer arrives.
                setGenerating(true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_aiefficiency_test
    }

    override fun isTitleBarVisible(): Boolean {
        return false
    }

    /**
     * While a reply is pending, btnSend is disabled, so leaving asks for confirmation instead.
     */
    fun handleBack() {
        if (mDataBinding.btnSend.isEnabled) {
            getBaseActivity().finish()
        } else {
            mBackdialog.show()
        }
    }

    /**
     * Does nothing but open login when the user is not really logged in; messages is not read
     * here.
     */
    fun sendRequest(messages: String?, question: String) {

        if (!AppSettings.userPref.isRealLogin()) {
            RouterUtils.toLogin(getBaseActivity())
            return
        }

        // 隐藏软键盘
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            if (isActive) {
                hideSoftInputFromWindow(requireView().windowToken, 0)
            }
        }
        // Controls are locked right after posting and stay locked until the observer finishes
        // typing the answer.
        chatViewModel.postTaskEfficiency(question)
        setGenerating(false)

    }

    /**
     * isCompleted true unlocks input and send and shows copy and regenerate; false shows the
     * generating state.
     */
    fun setGenerating(isCompleted: Boolean) {
        // view
        mDataBinding.view.visibleIf(!isCompleted)
        // llCopy
        mDataBinding.llCopy.displayIf(isCompleted)
        // btnSend
        mDataBinding.btnSend.isEnabled = isCompleted
        // inputOne
        mDataBinding.inputOne.isEnabled = isCompleted
        // ivAgain
        mDataBinding.ivAgain.visibleIf(isCompleted)
        // labelFour
        mDataBinding.labelFour.text = if (isCompleted) "AI重新生成" else "AI生成中..."
        // The input background changes with the state so the locked prompt looks different.
        mDataBinding.inputOne.setBackgroundResource(if (isCompleted) R.drawable.rc_shape_toc_credit_auth_radius_20dp else R.drawable.rc_shape_toc_credit_auth_radius_20dp_prompt_show)
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.backIcon -> handleBack()

            mDataBinding.btnSend -> {
                val input = mDataBinding.inputOne.text.toString().trim()
                // Empty or whitespace-only input is sent as an empty question, without the prefix.
                if (input.isEmpty()) {
                    sendRequest(null, "")
                } else {
                    sendRequest(null, promptPrefix + input)
                }
                Tracker.instance.trackView(
                    ocrType.des,
                    action = if (firstGenerate) "开始生成" else "重新生成"
                )
                // Only flips from true to false, so every later send is tracked as "重新生成".
                if (firstGenerate) firstGenerate = !firstGenerate
            }

            // Copies the whole typed answer, including text still being typed if the copy view is
            // visible.
            mDataBinding.llCopy -> {
                (appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(mDataBinding.clearIcon.text.toString())
                Tracker.instance.trackView(ocrType.des, action = "复制")
                "文本已复制".toast()
            }

        }
    }

    /**
     * Returning true consumes the back press, so handleBack alone decides whether to leave.
     */
    override fun onBackPressed(): Boolean {
        handleBack()
        return true
    }

    companion object {
        const val NO_FLAG = 0
    }
}
