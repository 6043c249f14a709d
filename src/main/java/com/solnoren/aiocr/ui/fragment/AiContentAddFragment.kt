/*
 * Runs a writing screen where the user edits a title and a body, opens popups that return
 * generated text, and saves the result into the list held by AppSettings.aiDouBaoList. initView
 * wires every listener once. Title edits reach EditHistory through a text watcher, and the undo
 * and redo buttons move (text, cursor) pairs between its two stacks and post button states through
 * its LiveData. Lifting a finger over a body selection opens an assistant popup whose reply
 * replaces that selection, while the four template popups send their text through
 * showAiConntentDialog to be inserted at the body cursor. Saving either updates the entry whose id
 * matches the id argument (preview mode) or appends a new one, then leaves the page.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.ButtonStateObserver
import app.ocr.main.ui.fragment.ImageToggleObserver
import app.ocr.main.ui.fragment.UndoTextWatcher
import app.ocr.main.ui.fragment.PopupDismissListener
import app.ocr.main.ui.fragment.KeyboardLayoutListener
import app.ocr.main.ui.fragment.RootViewPreDrawListener
import app.ocr.main.ui.fragment.AiContentSelectEndRunnable
import app.ocr.main.ui.fragment.AiContentObserver2
import app.ocr.main.ui.fragment.CreateTimeDescComparator as AiTaskTimeComparator
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.ContentBinding
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.OcrResultFactory
import app.ocr.base.fragment.BaseBindingFragment
import androidx.core.view.isVisible
import common.ui.view.ext.click.setClickListener
import core.common.android.view.ext.setVisible

import android.os.Bundle
import android.text.Selection
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.AiTaskDouBaoConnect
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.AiContentArticlePop
import com.solnoren.aiocr.ui.dialog.AiContentAssistantPop
import com.solnoren.aiocr.ui.dialog.AiContentProductPop
import com.solnoren.aiocr.ui.dialog.AiContentRelustPop
import com.solnoren.aiocr.ui.dialog.AiContentSlognPop
import com.solnoren.aiocr.ui.dialog.AiContentStorePop
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
内容创作添加页
 */
@Route(path = "/app/AI_CONTENT_ADD")
class AiContentAddFragment : BaseBindingFragment<ContentBinding>() {
    override fun getLayoutId(): Int = 2131493344

    /**
     * Scoped to the host activity, so the popups below that fetch AIChatGPTViewModel through
     * ViewModelProvider(requireActivity()) get this same instance.
     */
    private val viewModel: AIChatGPTViewModel by activityViewModels()

    /**
     * Undo history for etTitle only. The last entry of undoStack is the state now shown, and the
     * undo button never removes the first entry, because it acts only when two or more remain.
     * Undo moves popped entries to redoStack, and the two LiveData fields carry button enablement
     * to the observers registered in initView.
     */
    class EditHistory {
        // 撤销栈：存储(内容, 光标位置)
        val undoStack = mutableListOf<Pair<String, Int>>()
        // 重做栈：存储撤销前的(内容, 光标位置)
        val redoStack = mutableListOf<Pair<String, Int>>()

        // LiveData监听撤销/重做状态变化
        val canUndoLive = MutableLiveData<Boolean>()
        val canRedoLive = MutableLiveData<Boolean>()

        // 判断是否可以撤销
        fun canUndo() = undoStack.isNotEmpty()

        // Same test as canUndo(); both read only undoStack.
        fun hasHistory() = undoStack.isNotEmpty()

        // Alias for canUndoLive: reading it returns the LiveData object, not a Boolean.
        val canUndo: MutableLiveData<Boolean> get() = canUndoLive
    }
    /**
     * Raised before undo calls setText, so it is already true while etTitle's text changes;
     * nothing in this class sets it back to false.
     */
    var isUndoing = false
    @JvmField var editMode = 0

    @JvmField var cursorPosition = 0
    // 判断是否是编辑模式
    val mIsPreview by lazy { arguments?.getBoolean("isPreview", false) }
    /**
     * Falls back to an empty string when the fragment has no arguments, so these lazy values are
     * never null.
     */
    val photosText by lazy { arguments?.getString("photosText", "") ?: "" }
    val mId by lazy { arguments?.getString("id", "") ?: "" }

    val editHistory = EditHistory()
    val liveData = MutableLiveData<Int>()

    /**
     * Reads views through mDataBinding; only the delayed runnable near the end receives the
     * dataBinding parameter.
     */
    override fun initView(dataBinding: ContentBinding) {
        with(mDataBinding) {
            val rootView = Ref.ObjectRef<View>()
            rootView.element = activity?.window?.decorView?.rootView
            // Needs the fragment attached to an activity: with no window, rootView.element is null
            // and !! throws.
            rootView.element!!.viewTreeObserver.addOnPreDrawListener(
                RootViewPreDrawListener(rootView, this@AiContentAddFragment)
            )
            rootView.element!!.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardLayoutListener(rootView, this@AiContentAddFragment)
            )

            // 观察撤销/重做状态变化
            editHistory.canUndoLive.observe(this@AiContentAddFragment,
                ImageToggleObserver(this@AiContentAddFragment)
            )
            editHistory.canRedoLive.observe(this@AiContentAddFragment,
                ButtonStateObserver(this@AiContentAddFragment))

            etTitle.addTextChangedListener(UndoTextWatcher(this@AiContentAddFragment))
            // 撤销按钮
            ivLeft.setClickListener {
                // Example: with stack [A, B, C], one click removes C, pushes it onto redoStack and
                // restores B. A second click removes B and restores A. previousIndex is then 0, so
                // undo is disabled.
                if (editHistory.undoStack.size > 1) {
                    isUndoing = true
                    val size = editHistory.undoStack.size
                    val currentState = editHistory.undoStack.removeAt(size - 1) // 删除当前状态
                    val previousIndex = size - 2
                    val previousState = if (previousIndex >= 0) editHistory.undoStack[previousIndex] else null
                    editHistory.redoStack.add(currentState)
                    // postValue delivers on the main thread later, so observers see the new state
                    // after this click handler returns.
                    editHistory.canRedoLive.postValue(true)

                    // 判断恢复后是否可以继续撤销（栈中至少保留一个初始状态）
                    if (!editHistory.canUndo() || previousIndex == 0) {
                        editHistory.canUndoLive.postValue(false)
                    }
                    // Undo runs only when the stack holds at least two entries, so this is not null
                    // here.
                    previousState?.let {
                        etTitle.setText(previousState.first)
                        etTitle.setSelection( previousState.second)
                    }
                }
            }


            // 恢复
            ivRight.setClickListener {

                // Restores the most recently undone state; this handler does not add to undoStack
                // or change canUndoLive.
                if (editHistory.redoStack.isNotEmpty()) {
                    // 从重做栈取出状态，重新执行撤销操作
                    val state = editHistory.redoStack.removeAt(editHistory.redoStack.size - 1)
                    // 判断重做后是否可以继续重做
                    if (editHistory.redoStack.isEmpty()) {
                        editHistory.canRedoLive.postValue(false)
                    }
                    etTitle.setText(state.first)
                    etTitle.setSelection(state.second )
                }
            }

            nameInput.setText(photosText)
            // mIsPreview is Boolean? because arguments may be null, hence the == true test. In
            // preview the stored entry replaces photosText, and a missing entry leaves both fields
            // empty, since TextView treats null text as empty.
            if (mIsPreview == true) {
                // 查询列表
               val data = AppSettings.aiDouBaoList.aiList.find { it.id == mId }
                nameInput.setText(data?.aiContent)
                etTitle.setText(data?.aiTitle)
            }
            // 检测长按事件
            nameInput.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // 长按选中已经结束（手指抬起）
                    // 如果开关没开，退出
                    if (!Config.prefs.getBoolean("is_show_ai_assistant_function",false) ){
                        // Returning false here, as at the end of the listener, leaves the touch to
                        // the EditText's normal handling.
                        return@setOnTouchListener false
                    }
                    // 获取选中范围
                     var start = Selection.getSelectionStart(nameInput.text)
                    // Selection returns -1 when the text carries no selection, which the >= 0
                    // check filters out. A backwards drag gives start > end, so both values are
                    // re-read in swapped order.
                    var end = Selection.getSelectionEnd(nameInput.text)
                    // 确保 start <= end
                    if (start > end) {
                        // 交换 start 和 end
                        end = Selection.getSelectionStart(nameInput.text)
                        start = Selection.getSelectionEnd(nameInput.text)
                    }
                    if (start >= 0 && end >= 0) {
                        val selectedText = nameInput.text.subSequence(start, end)

                        if (selectedText.isNotEmpty()) {
                            // Fires only for a non-empty selection, so a plain tap that only
                            // places the cursor opens no popup.
                            showBottomButtons()

                            val viewModel = ViewModelProvider(requireActivity())[AIChatGPTViewModel::class.java]
                            // The holder lets the dismiss listener reach the popup it is attached
                            // to.
                            val assistantPopRef = Ref.ObjectRef<AiContentAssistantPop>()
                            val assistantPop = AiContentAssistantPop(baseActivity, selectedText.toString(), viewModel)
                            assistantPop.dismissCallBack = {
                                Selection.removeSelection(nameInput.text)
                            }
                            // start and end are captured when the popup opens, so the splice uses
                            // that range. With "hello world" and 6..11 selected, a result "there"
                            // gives "hello there".
                            assistantPop.mReplaceCallBack = { result ->
                                val spannable = SpannableString(nameInput.text)
                                val newText =
                                    spannable.subSequence(0, start).toString() + result + spannable.subSequence(
                                        end,
                                        spannable.length
                                    ).toString()
                                nameInput.setText(newText)
                            }
                            assistantPopRef.element = assistantPop
                            assistantPop.setOnDismissListener(PopupDismissListener(assistantPopRef,this@AiContentAddFragment))
                            assistantPopRef.element.show()
                        }
                    }
                }

                false
            }

            // Posted to run 60 ms later on the view's message queue, after initView has returned.
            etTitle.postDelayed(AiContentSelectEndRunnable(dataBinding, this@AiContentAddFragment),60)

           //产品包装信息
            tvAiProduct.setClickListener {
                // Each template popup follows this pattern: its callback passes the chosen text to
                // showAiConntentDialog, then dismisses the popup.
                val pop = AiContentProductPop(baseActivity)
                pop.strProduct = { result ->
                    showAiConntentDialog(result)
                    pop.dismiss()
                }
                pop.show()

            }
            //各类门店
            tvAiStore.setClickListener {
                val pop = AiContentStorePop(baseActivity)
                pop.strCallBack = { result ->
                    showAiConntentDialog(result)
                    pop.dismiss()
                }
                pop.show()
            }
            //slogn
            tvAiSlogn.setClickListener {
                val pop = AiContentSlognPop(baseActivity)
                pop.strCallBack = { result ->
                    showAiConntentDialog(result)
                    pop.dismiss()
                }
                pop.show()
            }

            //文章大纲
            tvAiArticle.setClickListener {
                val pop = AiContentArticlePop(baseActivity)
                pop.strCallBack = { result ->
                    showAiConntentDialog(result)
                    pop.dismiss()
                }
                pop.show()
            }
            //拍照提取文字
            tvCameraWords.setClickListener {
                Tracker.trackClick(pageName = "内容创作", clickName = "拍照提取文字")
                // Navigation to the OCR route happens only inside the callback handed to the
                // permission request.
                PermissionHelper.requestCameraPermission(baseActivity, {
                    ARouter.getInstance().build("/app/ocr")
                        .withSerializable("bean", RCFuncBean.OCR_IMAGE_KNOWN_WORDS)
                        .withBoolean("batchOcr", true)
                        .withBoolean("isFromAi", true)
                        .withSerializable("ocrType", RCOcrType.CameraWords)
                        .withTransition(com.hd.rectificationlib.R.anim.main_in, com.hd.rectificationlib.R.anim.main_out)
                        .navigation(baseActivity)
                })
            }

            // 导入提取文字
            tvImportWords.setClickListener {
                Tracker.trackClick(pageName = "内容创作", clickName = "导入提取文字")
                PermissionHelper.requestStoragePermission(baseActivity, {
                    RouterUtils.toSelectPhoto(
                        baseActivity,
                        evenArtificial = 30,
                        evenOffLeisureTime = 1,
                        isFromAi = true
                    ) { context, results ->
                        val ocrPhotos = OcrResultFactory.createResults(results, RCOcrType.CameraWords)

                        // One picked image goes to the single-crop route and several go to
                        // multi-image OCR; both routes carry isFromAi and the CameraWords type.
                        if (results.size == 1) {
                            RouterUtils.navigateToCropOne(
                                context, ocrPhotos,
                                RCOcrType.CameraWords, isOffline = false,
                                isFromAi = true
                            )
                        } else {
                            RouterUtils.navigateToMultiOcr(
                                context, ocrPhotos,
                                RCOcrType.CameraWords,
                                isFromAi = true
                            )
                        }
                    }
                })
            }

            // 保存
            ivSure.setClickListener {

                if (mIsPreview == true){
                    val aitaskList = AppSettings.aiDouBaoList
                    // Edits the matching entry in place. If none matches, apply receives null and
                    // nothing changes, yet the list is still reassigned below.
                    aitaskList.aiList.find { it.id == mId}
                        .apply {
                            this?.aiTitle = etTitle.text.toString()
                            this?.aiContent = nameInput.text.toString()
                            this?.createTime = System.currentTimeMillis()
                        }
                    // Reassigning passes the modified list back through the
                    // AppSettings.aiDouBaoList setter.
                    AppSettings.aiDouBaoList = aitaskList
                }else{

                    val aitaskList = AppSettings.aiDouBaoList
                    // 处理文档保存
                    var contenttext = nameInput.text.toString()

                    aitaskList.aiList.add(
                        AiTaskDouBaoConnect(
                        id = System.currentTimeMillis().toString(),
                        aiTitle = etTitle.text.toString(),
                        aiContent = contenttext,
                        createTime = System.currentTimeMillis()
                    )
                    )

                    // Sorting is skipped when the list holds a single entry. The preview branch
                    // never re-sorts, even though it refreshes createTime.
                    if (aitaskList.aiList.size > 1) {
                        aitaskList.aiList.sortWith(AiTaskTimeComparator<AiTaskDouBaoConnect>())
                    }

                    AppSettings.aiDouBaoList = aitaskList
                }
                // Leaves the page after either save path; there is no check for an empty title or
                // body.
                baseActivity.onBackPressed()
            }
            // 显示隐藏按钮
            ivAiFuntionShow.setClickListener {
                // Toggles the function row. setMargins takes pixels: a bottom margin of 25 while
                // the row is hidden, 0 while it is shown.
                val isShow = llAiFuntion.isVisible
                val params = ivAiFuntionShow.layoutParams as ViewGroup.MarginLayoutParams
                if (isShow) {
                    llAiFuntion.setVisible(false)
                    ivAiFuntionShow.setImageResource(2131624521)
                    params.setMargins(0,0,0,25)
                } else {
                    llAiFuntion.setVisible(true)
                    ivAiFuntionShow.setImageResource(2131624520)
                    params.setMargins(0,0,0,0)
                }
                // Assigning layoutParams back requests a new layout, so the changed margin takes
                // effect.
                ivAiFuntionShow.layoutParams = params
            }


            // 初始化监听
            LiveEventBus
                .get("aiConntent", String::class.java)
                .observe(this@AiContentAddFragment, AiContentObserver2(this@AiContentAddFragment))
        }
    }

    /**
     * Animates both views to translationY 0, their laid-out position, from whatever offset they
     * hold.
     */
    fun showBottomButtons() {
        mDataBinding.cardContainer.animate().translationY(0f).start()
        mDataBinding.ivAiFuntionShow.animate().translationY(0f).start()
    }


    private fun showAiConntentDialog(result: String) {
        // Same activity-scoped instance as the viewModel field; the popup's strResult callback
        // inserts the chosen text into the body.
        val viewModel = ViewModelProvider(requireActivity())[AIChatGPTViewModel::class.java]
        val pop2 = AiContentRelustPop(baseActivity, result, viewModel)
        pop2.strResult = { result ->
            insertTextAtCursor(result)

        }
        pop2.show()
    }

    /**
     * Inserts at selectionStart without removing any selected text. Example: "abc" with the cursor
     * at 1 and text "X" gives "aXbc". The local cursorPosition shadows the field of the same name.
     */
    fun insertTextAtCursor(text: String) {
        // 获取当前光标位置
        val cursorPosition = mDataBinding.nameInput.selectionStart

        // 在光标位置插入新文本
        mDataBinding.nameInput.text.insert(cursorPosition, text)
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(com.hd.trans.R.color.white)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Tracker.trackPage(pageName = "内容创作添加页面")
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing it. The
        // mode is set on the activity's window, so it stays after this fragment leaves.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, including when leaving after a save.
        AppContextHolder.hideKeyboard(mDataBinding.etTitle)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
