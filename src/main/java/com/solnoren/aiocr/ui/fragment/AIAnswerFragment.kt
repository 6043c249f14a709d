/*
 * Runs a chat screen where the user types a question or taps one of two suggested ones, with
 * questions and replies listed in a RecyclerView backed by answerAdapter. sendQuestion checks
 * login, starts a timeout timer on the shared view model, launches postTaskChatSse and appends the
 * question plus a placeholder reply. Status text and answers come back through the view model's
 * LiveData and go to answerAdapter.onUpdateAnswer. The isIdle flag turns false on send and true on
 * each chatAnswers emission, and it gates both new sends and leaving the screen.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.ChatPollTimer
import app.ocr.main.ui.fragment.ScrollToLastListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.SoftKeyboardListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.ConfirmDialog3
import app.ocr.main.ui.adapter.AnswerAdapter
import app.main.ui.databinding.SelectionFragmentBinding
import app.ocr.data.source.local.AppSettings
import app.ocr.base.fragment.BaseBindingFragment
import common.adapter.base.GenericItemAdapter

import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.AIAnswer
import com.solnoren.aiocr.model.bean.AIDataType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.Tracker

@Route(path = "/app/AI_CHATGPT")
class AIAnswerFragment : BaseBindingFragment<SelectionFragmentBinding>() {

    /**
     * Scoped to the activity, so this fragment shares the instance with anything else in the same
     * activity that uses activityViewModels.
     */
    private val viewModel: AIChatGPTViewModel by activityViewModels()
    /**
     * These are the exact texts sent by the two suggestion views; the keyword variants below drop
     * the final question mark, so typed text without it maps to the same type.
     */
    private val workPressureQuestion = "如何缓解工作压力？"
    private val selfWorthQuestion = "如何提升自我价值？"
    private val workPressureKeyword = "如何缓解工作压力"
    private val selfWorthKeyword = "如何提升自我价值"

    /**
     * True when no answer is pending; false from sendQuestion until the next chatAnswers emission.
     */
    private var isIdle = true
    override fun getLayoutId() = R.layout.fragment_selection
    override fun isStatusBarEnabled() = false

    /**
     * Lazy, so getString runs on first use in initView; the list starts with one DEFAULT greeting
     * item.
     */
    val answerAdapter: AnswerAdapter by lazy {
        AnswerAdapter().apply {
            setData(
                mutableListOf(
                    AIAnswer(
                        getString(R.string.default_ai),
                        AIDataType.DEFAULT,
                        date = viewModel.getCurrentTime()
                    )
                )
            )
        }
    }

    /**
     * Shown on back while an answer is pending: cancel finishes the activity, and confirm only
     * dismisses, so the user keeps waiting.
     */
    private val backDialog: ConfirmDialog3 by lazy {
        ConfirmDialog3(
            baseActivity,
            "返回提示",
            "AI正在思考中,是否再等等?"
        ).apply {
            onCancel = {
                baseActivity.finish()
            }
            onConfirm = {
                dismiss()
            }
        }
    }

    override fun initView(dataBinding: SelectionFragmentBinding) {
        binding.clickListener = this
        // Resizes the window when the keyboard opens, so the list and input stay visible.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val adapter = GenericItemAdapter(answerAdapter)
        binding.itemList.layoutManager = LinearLayoutManager(baseActivity)
        binding.itemList.adapter = adapter
        // A zero add duration makes appended questions and placeholders appear at once.
        binding.itemList.itemAnimator!!.addDuration = 0

        SoftKeyboardListener(baseActivity).listener =
            ScrollToLastListener(this@AIAnswerFragment)

        observeLiveData(viewModel.statusText) { status ->
            answerAdapter.onUpdateAnswer(
                AIAnswer(
                    status,
                    AIDataType.DEFAULT,
                    date = viewModel.getCurrentTime()
                )
            )
        }

        // Any emission, even null, marks the screen idle and scrolls; only non-null data updates
        // the list.
        observeLiveData(viewModel.chatAnswers) { data ->
            isIdle = true
            scrollToLatest()
            data?.let {
                answerAdapter.onUpdateAnswer(it)
            }

        }
    }

    private fun handleBack() {
        if (isIdle) {
            baseActivity.finish()
        } else {
            backDialog.showDialog()
        }
    }

    private fun sendQuestion(history: String?, question: String) {
        // A user who is not logged in is sent to login and nothing else changes, so isIdle stays
        // true.
        if (!AppSettings.userPref.isRealLogin()) {
            RouterUtils.toLogin(baseActivity)
            return
        }
        // 推荐问题对应的问题类型，其余为 0
        val type = when (question) {
            // For example, typed text equal to the first keyword, with or without the trailing
            // question mark, gives 1; any other wording gives 0.
            workPressureQuestion, workPressureKeyword -> 1
            selfWorthQuestion, selfWorthKeyword -> 2
            else -> 0
        }
        // 5 * 60 * 1000L is 300,000 ms; the timer is stored on the view model and started before
        // the request is launched.
        viewModel.timeoutTimer = ChatPollTimer(viewModel, 5 * 60 * 1000L).also { it.start() }
        viewModel.launch {
            viewModel.postTaskChatSse(type, question, history)
        }
        isIdle = false
        val item = AIAnswer(question, AIDataType.QUESTION, date = viewModel.getCurrentTime())
        // The question and then the placeholder are both appended at the end, so the placeholder
        // sits below the question.
        answerAdapter.insertAt(answerAdapter.itemCount, item)
        binding.selectionEditText.setText("")
        val defaultAnswer = AIAnswer(
            "让我思考一下，稍等...",
            AIDataType.DEFAULT,
            date = viewModel.getCurrentTime()
        )
        answerAdapter.insertAt(answerAdapter.itemCount, defaultAnswer)
        scrollToLatest()
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.previewImage -> {
                handleBack()
            }

            binding.closeIcon -> {
                if (!isIdle) return
                if (binding.selectionEditText.text.toString().trim().isEmpty()) {
                    AppContextHolder.showToast("请输入问题询问")
                    return
                }
                // History collects the output of every non-DEFAULT item in list order, which
                // leaves out the greeting, status lines and placeholders.
                var quotes = emptyArray<String>()
                answerAdapter.dataList.forEach {
                    if (it.dataType != AIDataType.DEFAULT) {
                        quotes = quotes + it.output
                    }
                }
                Tracker.trackEvent("AI智能问答", null, null, "发送")
                if (quotes.isNotEmpty()) {
                    // Each entry has backslashes escaped first, then quotes, and is wrapped in
                    // quotes; outputs a"b and c become ["a\"b","c"].
                    val quotedElements = quotes.joinToString(",") {
                        "\"${it.replace("\\", "\\\\").replace("\"", "\\\"")}\""
                    }
                    val resultString = "[$quotedElements]"
                    // Raw newlines are stripped from the history string before sending, and the
                    // question is sent trimmed.
                    sendQuestion(
                        resultString.replace("\n", ""),
                        binding.selectionEditText.text.toString().trim()
                    )
                    Log.i("TAG", "onViewClick: $resultString")
                } else {
                    sendQuestion(null, binding.selectionEditText.text.toString().trim())
                }
            }

            // Both suggestion views send a fixed question with no history and do nothing while an
            // answer is pending.
            binding.emptyText -> {
                if (isIdle) {
                    sendQuestion(null, workPressureQuestion)
                    Tracker.trackEvent("AI智能问答", null, null, "默认A")
                }
            }

            binding.titleText -> {
                if (isIdle) {
                    Tracker.trackEvent("AI智能问答", null, null, "默认B")
                    sendQuestion(null, selfWorthQuestion)
                }
            }
        }
    }

    override fun shouldLoadOnVisible(): Boolean {
        handleBack()
        return true
    }


    private fun scrollToLatest() {
        // Targets the last adapter position, which holds the newest item.
        binding.itemList.smoothScrollToPosition(answerAdapter.itemCount - 1)
        Log.i("TAG", "toScrollToPosition: ${answerAdapter.itemCount}")
    }

    companion object {
        private const val INDEX = 0
    }
}
