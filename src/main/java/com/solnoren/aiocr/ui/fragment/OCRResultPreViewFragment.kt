/*
 * Displays one OCR record as two linked pagers: source images in vpPictures and recognized text
 * pages in vpWords, kept on the same page. readArguments must run before initView, because the
 * lateinit bean and listIds are read there. Each non-empty viewModel.recordList emission replaces
 * bean and rebuilds both pagers, the page indicator, tool visibility, correction state and bottom
 * buttons. currentIndex is the shared cursor: getCurrentResult, sharing, translating and
 * correction all read it. Clicks go through onViewClick, where copyCheck may divert some OCR types
 * to the VIP page. exit and saveRecord copy edited tempText into textContent before leaving.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.DismissTipDialogRunnable
import app.ocr.main.ui.fragment.FunctionDialogActionListener
import app.ocr.main.ui.fragment.OcrResultSource
import app.ocr.main.ui.fragment.OcrResultPreviewCallback
import app.ocr.main.ui.fragment.OcrResultFragment
import app.ocr.main.ui.fragment.HiltOcrResultPreviewFragment
import app.ocr.main.ui.fragment.OcrResultClickRunnable
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.scan.ui.adapter.FragmentListPagerAdapter2
import ocr.app.ui.widget.listener.TipPopup
import ocr.app.ui.widget.listener.NextPagePopup
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.app.ui.widget.listener.RenameRecordDialog
import ocr.app.ui.widget.listener.CorrectedPopup
import ocr.ui.widget.helper.view.RecognitionResultDialog
import ocr.ui.widget.helper.view.SharePopup
import app.main.ui.databinding.ClickablePanelBinding as FragmentOcrResultPreviewBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.PdfSettings
import app.ocr.data.source.local.AppSettings
import base.event.bus.ext.live.observeEvent
import common.widget.core.viewpager.ext.setOnPageChange
import core.common.android.view.ext.setVisible

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

import androidx.core.os.bundleOf
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.CommonTitleTipDialog
import com.solnoren.aiocr.ui.dialog.CorrectingPop
import com.solnoren.aiocr.ui.dialog.ErrorCorrectionFreeDialog
import com.solnoren.aiocr.ui.dialog.RelustGuidePop
import com.solnoren.aiocr.ui.dialog.SaveSuccessDialog
import com.solnoren.aiocr.ui.view.OcrProgressPop
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.hudun.sensors.bean.HdClickType
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.launch

@Route(path = "/app/ocrResult")
class OCRResultPreViewFragment : HiltOcrResultPreviewFragment<FragmentOcrResultPreviewBinding>(),
    OcrResultSource {

    /**
     * Created and shown when viewModel.correctingState turns true, and dismissed when it turns
     * false or null.
     */
    var correctingPop: CorrectingPop? = null

    /**
     * The text page at currentIndex. It is set in initWords and on every vpWords page change, and
     * it is null when that page is the trailing continue page.
     */
    var currentWordsFragment: RCOcrWordsFragment? = null

    /**
     * 结果页面当前标签
     */
    var currentIndex: Int = 0
    /**
     * Makes sure the picPathLive observer is added only once per view. initView resets it because
     * a recreated view needs the observer added again.
     */
    private var picPathObserved = false

    /**
     * Comes from the arguments in readArguments, then is replaced by the first record of each
     * non-empty recordList emission.
     */
    lateinit var bean: RCOcrRecordBean

    var pendingDialog: CorrectedPopup? = null

    /**
     * Holds the guide popup only while it is shown; the popup's callback sets this back to null.
     */
    var errorGuidePop: RelustGuidePop? = null

    /**
     * Page ids from the "listIds" argument, or empty when that is absent. queryRecord receives
     * them, and toTranslate sends them when it is not translating a single page.
     */
    lateinit var listIds: ArrayList<String>

    /**
     * Observed in initView; each emission recomputes the correction button state.
     */
    lateinit var liveUser: RCLiveUser

    /**
     * Set by the picture pager's listener so the text pager's listener skips forwarding the page
     * change back to the picture pager once.
     */
    var pageScrolled = false

    /**
     * The text pager's pages. The picture pager's listener reads their count to learn whether the
     * same index exists on the text side.
     */
    var pagerFragments: ArrayList<Fragment>? = null

    /**
     * Set by the text pager's listener just before it moves the picture pager. Example: the user
     * swipes vpWords to page 2, so this becomes true and vpPictures is set to 2. The vpPictures
     * listener then clears the flag instead of calling onPagerPageSelected a second time.
     */
    var suppressPageChange = false

    var resultGuidePop: RelustGuidePop? = null

    /**
     * Scoped to the host activity, so other fragments in that activity share this instance.
     */
    val viewModel: OCRResultViewModel by activityViewModels()

    /**
     * True while the recognized text is shown and false while the original image is shown;
     * toggleOriginalView flips it.
     */
    var resultVisible = true

    /**
     * Lateinit and read only by copyText, so it must be assigned before a copy happens.
     */
    lateinit var toast: QuickToast

    var shareHelper: TipPopup? = null

    /**
     * 返回时是否回到首页
     */
    var backToHome = true

    var needRefresh = false

    /**
     * The default is true, but readArguments sets it to false when the argument is missing. When
     * true, initView records a view of the free trial result page.
     */
    var isExample = true

    /**
     * From the "preview" argument; when set, initView hides the home button.
     */
    var previewMode: Boolean = false

    val errorCorrectionExampleDialog by lazy { ErrorCorrectionFreeDialog() }

    /**
     * Created on first use, which is the first loadingLive2 emission; shown while that value is
     * true.
     */
    private val mOcrProgressPop: OcrProgressPop by lazy {
        OcrProgressPop(baseActivity) { }
    }

    /**
     * A plain Lazy exposed as a field, so callers must read .value to build and show it. Its right
     * button runs error correction on the result at currentIndex, and does nothing if there is
     * none.
     */
    @JvmField val correctionTipDialog = lazy {
        val rightClick: () -> Unit = {
            getCurrentResult()?.let { viewModel.errorCorrection(it) }
        }
        CommonTitleTipDialog(
            baseActivity,
            "文档纠错",
            "文本纠错可识别拼写错误、语法错误和常见格式错误，并返回修改建议。",
            "取消",
            "立即纠错"
        ).apply {
            onRightClick = rightClick
        }
    }

    /**
     * The swipe tip, shown once from initView only when the record has more than one page.
     */
    val nextPagePop by lazy { NextPagePopup(baseActivity) }

    companion object {
        /**
         * The page used when the "index" argument is missing.
         */
        const val defaultIndex = 0

        /** [copyText] in the static form the share panel's copy callback calls. */
        fun copyToClipboard(fragment: OCRResultPreViewFragment, text: String?) = fragment.copyText(text)
    }

    /** The record, the page ids and the current page under the names the page's pieces use. */
    var ocrRecord: RCOcrRecordBean
        get() = bean
        set(value) { bean = value }
    /**
     * A read-only view of listIds under the name other pieces use.
     */
    val idList: ArrayList<String> get() = listIds
    /**
     * Renaming the getter avoids a JVM signature clash, because the default getter name would
     * collide with the getCurrentResult() method.
     */
    @get:JvmName("currentResultValue")
    val currentResult: RCOcrResultBean? get() = getCurrentResult()

    /** The steps of [updateCorrectionState], [resetTempText], [showErroRelustguidepop] and [updateBottomButtons] under the names the pieces call. */
    fun setCorrectionState(step: Int) = updateCorrectionState(step)
    fun syncTempText() = resetTempText()
    fun startErrorCorrection() = showErroRelustguidepop()
    fun updateButtonStates() = updateBottomButtons()


    /**
     * 初始化原图列表切换
     */
    fun initPictures() {
        // One picture page is made for every result, recognized or not, so this pager always has
        // bean.ocrResult.size pages. Each page receives its result under "paramOne".
        val pictureFragmentList = ArrayList<OcrResultFragment>()
        bean.ocrResult.forEach {
            val resultFragment = OcrResultFragment()
            resultFragment.arguments = bundleOf().apply { putParcelable("paramOne", it) }
            pictureFragmentList.add(resultFragment)
        }
        // A new adapter is built on every record emission, and it uses childFragmentManager so the
        // pages belong to this fragment.
        mDataBinding.vpPictures.adapter =
            FragmentListPagerAdapter2(childFragmentManager, pictureFragmentList)
        mDataBinding.vpPictures.clearOnPageChangeListeners() // the listener of an earlier record emission
        mDataBinding.vpPictures.setOnPageChange { ix ->
            if (suppressPageChange) {
                suppressPageChange = false
            } else {
                // The text pager can be shorter, because it holds only recognized results plus an
                // optional continue page. pageScrolled is set only when that index exists there,
                // since only then is the text listener expected to fire and clear it.
                val wordsCount = pagerFragments?.size ?: 0
                if (ix < wordsCount) {
                    pageScrolled = true
                }
                // The count passed is the picture count, so the text pager is always asked to
                // move. ViewPager keeps the requested item within its own range.
                onPagerPageSelected(ix, mDataBinding.vpWords, pictureFragmentList.size)
            }
        }
        viewModel.initPic()
        // Registered only once. Each picPathLive emission moves both pagers back to currentIndex
        // when that index is inside the record.
        if (!picPathObserved) {
            picPathObserved = true
            observeLiveData(viewModel.picPathLive) {
                if (currentIndex < bean.ocrResult.size) {
                    mDataBinding.vpPictures.currentItem = currentIndex
                    mDataBinding.vpWords.currentItem = currentIndex
                }
            }
        }
    }

    /**
     * True when the record has one page, or when exactly one page has a result. Example: three
     * pages with only one recognized gives true, so share and copy act directly without the page
     * chooser dialog.
     */
    fun hasSingleResult(): Boolean {
        return bean.ocrResult.size == 1 ||
                collectOcrResults().size == 1
    }

    /**
     * Builds the text pager from collectOcrResults. Each page's "index" argument is its position
     * in that filtered list, not in bean.ocrResult.
     */
    fun initWords() {
        // 仅显示有识别结果的条目
        val ocrResults = collectOcrResults()
        val fragments = ArrayList<Fragment>()
        pagerFragments = fragments
        ocrResults.forEachIndexed { _index, _ ->
            val resultFragment = RCOcrWordsFragment()
            resultFragment.arguments = bundleOf().apply { putInt("index", _index) }
            val onTextClick: (RCOcrResultBean) -> Unit = { _bean ->
                ARouter.getInstance().build("/app/CHECK_OCR_TEXT")
                    .withParcelable("paramOne", bean)
                    .withStringArrayList("idList", arrayListOf(_bean.id))
                    .withInt("indexInRealList", _index)
                    .navigation(baseActivity, 100)
            }
            fragments.add(resultFragment)
        }
        // Example: five pages with three recognized gives 5 > 3, so a fourth page is added whose
        // vipCallback re-runs batchOcr over every page of the record.
        if (bean.ocrResult.size > ocrResults.size) {
            // 还有未识别的页面，末尾追加继续识别页
            val continueFragment = RCOcResultContinueFragment()
            continueFragment.vipCallback = {
                viewModel.batchOcr(bean.ocrResult, bean)
            }
            fragments.add(continueFragment)
        }
        mDataBinding.vpWords.adapter = FragmentListPagerAdapter2(childFragmentManager, fragments)
        // The cast returns null when currentIndex points at the continue page.
        if (currentIndex < fragments.size) {
            currentWordsFragment = fragments[currentIndex] as? RCOcrWordsFragment
        }
        mDataBinding.vpWords.clearOnPageChangeListeners() // the listener of an earlier record emission
        // When pageScrolled is set, the change came from the picture pager and is not forwarded.
        // Otherwise suppressPageChange is set first, so the picture pager's own listener ignores
        // the move this causes.
        mDataBinding.vpWords.setOnPageChange { position ->
            if (pageScrolled) {
                pageScrolled = false
            } else {
                suppressPageChange = true
                onPagerPageSelected(position, mDataBinding.vpPictures, fragments.size)
            }
            if (position < fragments.size) {
                currentWordsFragment = fragments[position] as? RCOcrWordsFragment
            }
        }
    }

    /**
     * 更新切换文件状态
     */
    @SuppressLint("SetTextI18n")
    fun updatePageIndicator(position: Int) {
        // Counts all pages in the record, not only recognized ones. Example: position 0 of a
        // three-page record shows "1/3".
        mDataBinding.tvPageIndicator.text = "${position + 1}/${bean.ocrResult.size}"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ocr_result
    }

    override fun isSwipeEnabled() = true

    /**
     * Observers are added before queryRecord is called, so the reloaded record passes through the
     * recordList handler. That handler runs resetTempText before the pages are built, and builds
     * the pages before computing correction state and buttons, because both read bean and
     * currentIndex.
     */
    override fun initView(dataBinding: FragmentOcrResultPreviewBinding) {
        if (isExample) {
            Tracker.trackView(page = "拍图取字免费体验结果页面")
        }
        if (bean.ocrType == RCOcrType.ImportImageOcr || bean.ocrType == RCOcrType.CameraWords) {
            // FLAG_SECURE blocks screenshots and screen recording of the window, but only for
            // imported image and camera text records.
            baseActivity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        dataBinding.click = this
        // Pans the window instead of resizing it when the keyboard opens over an edited text page.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        picPathObserved = false
        observeViewModel(viewModel)
        observeLiveData(viewModel.recordList) {
            // Empty emissions are ignored, so the previous bean and pages stay in place.
            if (it.isNotEmpty()) {
                bean = it[0]
                resetTempText()
                updatePageIndicator(currentIndex)
                updateToolVisibility()
                initPictures()
                initWords()
                updateCorrectionState()
                updateBottomButtons()
            }
        }
        observeLiveData(viewModel.correctingState) {
            if (it == true) {
                // The popup is given the size of the previous correction result's textlist, or 0
                // when there is none yet.
                correctingPop = CorrectingPop(baseActivity, viewModel.correctionResultLive.value?.textlist?.size ?: 0).also { pop -> showPopupAnchored(pop) }
            } else {
                correctingPop?.dismiss()
            }
        }
        observeLiveData(viewModel.correctionResultLive) {
            updateCorrectionState()
            updateBottomButtons()
        }
        observeLiveData(viewModel.loadingLive2) {
            if (it == true) {
                mOcrProgressPop.show()
            } else {
                mOcrProgressPop.dismiss()
            }
        }
        observeLiveData(viewModel.isLoading) {
            // Null counts as not loading, so the correction state is refreshed whenever loading
            // ends or has no value.
            if (it != true) {
                updateCorrectionState()
            }
        }
        observeLiveData(liveUser) {
            updateCorrectionState()
        }
        observeLiveData(viewModel.toastMessage) {
            AppContextHolder.showToast(it)
        }
        dataBinding.tertiaryLabel.text = bean.recordName
        dataBinding.lottieSave.setAnimation("save.json")
        dataBinding.lottieSave.loop(true)
        dataBinding.lottieSave.playAnimation()
        // Starts loading the record; the result arrives through recordList and rebuilds the pages.
        viewModel.queryRecord(bean.id, idList = listIds)
        mDataBinding.ivHome.setVisible(!previewMode)

        if (bean.ocrResult.size > 1) {
            // 多图提示滑动翻页
            initScrollToNextTip()
        }
        // A check text event or a record refresh event from elsewhere in the app reloads the
        // record the same way.
        LiveEventBus
            .get(RCEvent.KEY_CHECK_TEXT, RCEvent.BoxMode::class.java)
            .observeEvent(this) {
                viewModel.queryRecord(bean.id, idList = listIds)
            }
        LiveEventBus
            .get(RCEvent.KEY_RECORD_REFRESH, RCEvent.RecordFresh::class.java)
            .observeEvent(this) {
                viewModel.queryRecord(bean.id, idList = listIds)
            }
        // Always visible for object recognition records; for other records it follows isNeedBaike.
        dataBinding.ivBaiKe.setVisible(if (bean.isObjectRecognition) true else bean.isNeedBaike)

        // Posting to rootLayout runs the runnable after the current layout pass. A PdfJc record
        // and a PdfPb record each get a different runnable, and other types get none.
        if (arguments?.getBoolean("showDialogByPdf", false) == true) {
            when (bean.ocrType) {
                RCOcrType.PdfJc -> {
                    mDataBinding.rootLayout.post(DismissTipDialogRunnable(this))
                }

                RCOcrType.PdfPb -> {
                    mDataBinding.rootLayout.post(OcrResultClickRunnable(this))
                }

                else -> {}
            }
        }

    }

    private fun initScrollToNextTip() {
        // Runs in lifecycleScope, so the tip is tied to this fragment's lifecycle.
        lifecycleScope.launch {
            showPopupAnchored(nextPagePop)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 matches the text-check navigations in initWords and the layout button.
        // A successful return reloads the record so any edits made there appear.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            viewModel.queryRecord(bean.id, idList = listIds)
        }
    }

    /**
     * 退出时校验是否进行保存
     */
    fun exit(wlay: () -> Unit) {
        var needSave = false
        bean.ocrResult.forEach {
            if (it.needSave()) {
                needSave = true
            }
        }
        if (needSave) {
            //未保存
            ConfirmCancelDialog(
                baseActivity,
                R.string.title_exit_no_save,
                R.string.save_exit,
                R.string.un_save_exit,
            ).apply {
                onLeftClick = {
                    saveRecord { wlay() }
                }
                onRightClick = {
                    wlay()
                }
            }.showFullWidth()
        } else {
            //已经保存
            LiveEventBus
                .get<Any>("KEY_ADD_RECORD_OCR_TYPE")
                .post(RCEvent.AddRecordOcrType(bean.ocrType))
            // Clearing this also hides llSaveOcrResult on the next onResume.
            if (AppSettings.booleanPref) {
                AppSettings.booleanPref = false
            }
            wlay()
        }
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.llSaveOcrResult.setVisible(AppSettings.booleanPref)
    }

    /**
     * 文本框内容同步到本地
     */
    fun saveRecord(wlay: () -> Unit) {
        // The reverse of resetTempText: each page's edited tempText becomes its saved textContent.
        // Only then is the record written, and wlay runs from the write's callback.
        bean.ocrResult.forEach { ds ->
            ds.textContent = ds.tempText
        }
        viewModel.upDateSQL(bean) { wlay() }
    }

    fun showPopupAnchored(popup: PopupWindow) {
        // Drops the popup from llResultBottom, offset right by q75 and lifted up by q286, so it
        // sits over the bottom bar.
        PopupWindowCompat.showAsDropDown(
            popup,
            mDataBinding.llResultBottom,
            resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q75),
            -resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q286),
            Gravity.START,
        )
    }


    /**
     * Steps 1 to 5 enable the correction button at full opacity. Step 3 hides the icon, while
     * steps 1, 2, 4 and 5 show it with different images. Step 6 enables the button without
     * touching the icon. Step 7 disables it, hides the icon and dims the label to 0.3. Any other
     * step changes nothing.
     */
    fun updateCorrectionState(step: Int) {
        when (step) {
            1 -> {
                mDataBinding.btnAiCorrect.isEnabled = true
                mDataBinding.tvTry.alpha = 1f
                mDataBinding.ivTry.setVisible(true)
                mDataBinding.ivTry.setImageResource(R.drawable.icon_ready_correction)
            }
            2 -> {
                mDataBinding.btnAiCorrect.isEnabled = true
                mDataBinding.tvTry.alpha = 1f
                mDataBinding.ivTry.setVisible(true)
                mDataBinding.ivTry.setImageResource(R.drawable.icon_start)
            }
            3 -> {
                mDataBinding.btnAiCorrect.isEnabled = true
                mDataBinding.tvTry.alpha = 1f
                mDataBinding.ivTry.setVisible(false)
            }
            4 -> {
                mDataBinding.btnAiCorrect.isEnabled = true
                mDataBinding.tvTry.alpha = 1f
                mDataBinding.ivTry.setVisible(true)
                mDataBinding.ivTry.setImageResource(R.drawable.icon_off)
            }
            5 -> {
                mDataBinding.btnAiCorrect.isEnabled = true
                mDataBinding.tvTry.alpha = 1f
                mDataBinding.ivTry.setVisible(true)
                mDataBinding.ivTry.setImageResource(R.drawable.icon_create)
            }
            6 -> {
                //全选状态
                mDataBinding.btnAiCorrect.isEnabled = true
                mDataBinding.tvTry.alpha = 1f
            }
            7 -> {
                //禁用
                mDataBinding.ivTry.setVisible(false)
                mDataBinding.btnAiCorrect.isEnabled = false
                mDataBinding.tvTry.alpha = 0.3f
            }
            else -> {}
        }
    }

    fun getViewPagerId() = -1

    override fun onViewClick(view: View) {
        // All clicks are dropped while isLoading is true.
        if (viewModel.isLoading.value == true) {
            //加载中禁止点击
            return
        }
        when (view) {
            mDataBinding.ivHome -> toHome()
            mDataBinding.btnSwitch -> {
                // Switching to the original image first needs a permission and also hides the
                // keyboard. Switching back to the text needs neither.
                if (resultVisible) {
                    PermissionHelper.requestPermission(
                        baseActivity,
                        {
                            toggleOriginalView()
                            hideKeyboard()
                        })
                } else {
                    toggleOriginalView()
                }
            }
            mDataBinding.btnAiCorrect -> {
                Tracker.trackClick(
                    page = "识别结果页面",
                    element = "纠错按钮",
                    content = "纠错"
                )
                copyCheck {
                    errorCorrection()
                }
            }
            mDataBinding.btnBack -> {
                Tracker.trackClick(page = "识别结果", element = "返回")
                hideKeyboard()
                baseActivity.onBackPressed()
            }
            mDataBinding.btnRename, mDataBinding.tertiaryLabel -> {
                Tracker.trackClick(page = "识别结果", element = "重命名")
                RenameRecordDialog(
                    baseActivity,
                    bean,
                    viewModel,
                    onRename = { mDataBinding.tertiaryLabel.text = bean.recordName }
                ).show()
            }
            mDataBinding.btnShare -> {
                copyCheck {
                    PdfSettings.actionName = "分享"
                    Tracker.trackClick(page = "识别结果页面", element = "导出")
                    // With one result the current page is shared directly. Otherwise a chooser
                    // opens preset to the 1-based current page, and FunctionDialogActionListener
                    // handles the choice.
                    if (hasSingleResult()) {
                        showShareDialog(0)
                    } else {
                        val title = resources.getString(com.hd.trans.R.string.share)
                        RecognitionResultDialog(
                            baseActivity,
                            title,
                            false,
                            currentIndex + 1,
                            FunctionDialogActionListener(this)
                        ).show()
                    }
                }
            }
            mDataBinding.btnCopy -> {
                copyCheck {
                    PdfSettings.actionName = "复制"
                    Tracker.trackClick(page = "识别结果", element = "复制", content = "复制")
                    if (hasSingleResult()) {
                        // Copies from the first result, not from the result at currentIndex.
                        // Object recognition copies its result string; otherwise it copies the
                        // live text.
                        bean.firstResult?.let { first ->
                            if (first.isObjectRecognition) {
                                copyText(first.recognitionResultString)
                            } else {
                                copyText(first.realTimeText)
                            }
                        }
                    } else {
                        val title = resources.getString(R.string.copy)
                        RecognitionResultDialog(
                            baseActivity,
                            title,
                            false,
                            currentIndex + 1,
                            OcrResultPreviewCallback(this)
                        ).show()
                    }
                }
            }
            mDataBinding.btnLayout -> {
                copyCheck {
                    PdfSettings.actionName = "排版"
                    Tracker.trackClick(page = "识别结果页面", element = "排版", content = "排版")
                    // Opens the text check screen with every page id and the current index.
                    // Request code 100 makes onActivityResult reload the record afterward.
                    if (currentIndex < bean.ocrResult.size) {
                        Tracker.trackClick(page = "识别结果页面", element = "选择文字")
                        val ids = ArrayList(bean.ocrResult.map { it.id })
                        ARouter.getInstance().build("/app/CHECK_OCR_TEXT")
                            .withParcelable("paramOne", bean)
                            .withStringArrayList("idList", ids)
                            .withInt("indexInRealList", currentIndex)
                            .navigation(baseActivity, 100)
                    }
                }
            }
            mDataBinding.btnTranslate -> {
                copyCheck {
                    PdfSettings.actionName = "翻译"
                    Tracker.trackClick(page = "识别结果页面", element = "翻译", content = "翻译")
                    // Saves first so any unsaved edits are included, then translates the current
                    // page's share content.
                    saveRecord {
                        toTranslate(bean.getShareContent(currentIndex), currentIndex)
                    }
                }
            }
            mDataBinding.btnSearch -> {
                viewModel.getSearchText(bean) {
                    AppContextHolder.search(baseActivity, it)
                }
            }
            mDataBinding.btnSaveOrigin -> {
                PermissionHelper.requestPermission(
                    baseActivity,
                    {
                        viewModel.saveOrigin2Album(bean)
                    })
            }
            mDataBinding.ivBaiKe -> {
                val result = getCurrentResult() ?: return
                // For isNeedBaike records, the keyword is the value after the first colon on the
                // line whose label matches the key chosen by the result type's ordinal. Example:
                // for a line "名称:X", key "名称" yields "X". A value holding another colon is cut at
                // that colon. Other records use recognitionResult's value, or empty when there is
                // none.
                val keyword: String = if (bean.isNeedBaike) {
                    // 按识别类型取对应的字段名
                    val key = when (result.ocrType.ordinal) {
                        91 -> "菜名"
                        92 -> "名称"
                        94 -> "商标名称"
                        99 -> "车型名称"
                        else -> ""
                    }
                    var found = ""
                    for (line in result.textContent.split("\r\n")) {
                        if (line.contains(":")) {
                            val parts = line.split(":")
                            if (parts.size >= 2 && key == parts[0]) {
                                found = parts[1]
                                break
                            }
                        }
                    }
                    found
                } else {
                    result.recognitionResult?.value ?: ""
                }
                // An empty keyword shows a toast. Otherwise the Suggestion screen opens an
                // encyclopedia lookup URL built from the keyword, titled with that keyword.
                if (TextUtils.isEmpty(keyword)) {
                    AppContextHolder.showToast("暂不支持")
                } else {
                    val url = "https://baike.baidu.com/item/$keyword"
                    ARouter.getInstance().build("/app/Suggestion")
                        .withString("url", url)
                        .withInt("paramTwo", 0)
                        .withString("title", keyword)
                        .navigation(baseActivity)
                }
            }
            mDataBinding.btnSaveLeft -> {
                // Handwriting records from non-VIP users are sent to the VIP page and are not
                // saved.
                if (!AppSettings.getUserPref().isVip && bean.ocrType == RCOcrType.HandWriteOcr) {
                    CommonStrings.entrance = ""
                    CommonStrings.entranceSource = ""
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackVipEntrance("页面收银台", CommonStrings.entrance, CommonStrings.entranceExtra)
                    }
                    ARouter.getInstance().build("/app/vip_b")
                        .withBoolean("showUpgrade", false)
                        .withBoolean("isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(baseActivity)
                    return
                }
                // Saves all pages' edits, then shows the success dialog for this record's type.
                saveRecord {
                    SaveSuccessDialog(baseActivity, bean.ocrType).showFullWidth()
                }
            }
            else -> {

            }
        }
    }

    private fun hideKeyboard() {
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only when the input method is active, using this fragment's view
        // window token.
        if (manager.isActive) {
            manager.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    private fun toHome() {
        // Runs the exit save check first, then opens the main screen and finishes the activity.
        exit {
            ARouter.getInstance().build("/app/main").navigation(baseActivity)
            baseActivity.finish()
        }
    }

    private fun errorCorrection() {
        // When the app is not in free mode and the flag is off, a result that is already corrected
        // is corrected again directly. An uncorrected result first shows the free correction
        // dialog, whose confirm runs the correction. In every other case the correction runs
        // directly, and nothing happens when there is no current result.
        if (!Config.isFreeMode() && !AppSettings.isVibrateEnabled) {
            getCurrentResult()?.let { result ->
                if (result.isCorrected()) {
                    viewModel.errorCorrection(result)
                } else {
                    val dialog = ErrorCorrectionFreeDialog()
                    dialog.onCorrect = { viewModel.errorCorrection(result) }
                    dialog.show(childFragmentManager, "free_dialog")
                }
            }
        } else {
            getCurrentResult()?.let { viewModel.errorCorrection(it) }
        }
    }

    /**
     * 切换识别结果与原图
     */
    fun toggleOriginalView(showOrigin: Boolean = resultVisible) {
        // With the default argument this flips the view. Example: resultVisible true gives
        // showOrigin true, so the original image and its bar are shown, the label switches back to
        // the results text, and resultVisible becomes false. resultVisible is flipped whatever
        // argument is passed.
        mDataBinding.tvSwitch.text = if (showOrigin) "识别结果" else "查看原图"
        mDataBinding.resultView.setVisible(!showOrigin)
        mDataBinding.llResultBottom.setVisible(!showOrigin)
        mDataBinding.originView.setVisible(showOrigin)
        mDataBinding.llOriginBottom.setVisible(showOrigin)
        if (!showOrigin) {
            updateBottomButtons()
        }
        resultVisible = !resultVisible
    }

    fun onPagerPageSelected(position: Int, pager: ViewPager, count: Int) {
        // Both pager listeners call this. It updates the indicator and currentIndex, moves the
        // other pager when position is below count, refreshes the buttons only for a real record
        // page, then recomputes the correction state.
        updatePageIndicator(position)
        currentIndex = position
        if (position < count) {
            pager.currentItem = position
        }
        if (currentIndex < bean.ocrResult.size) {
            updateBottomButtons()
        }
        Tracker.trackClick(page = "识别结果页面", element = "滑动翻页", clickType = HdClickType.Others)
        updateCorrectionState()
    }

    /** [toTranslate] under the name the translate choice (OcrResultCopyListener) calls. */
    fun openTranslation(text: String?, page: Int) = toTranslate(text, page)

    private fun toTranslate(text: String?, index: Int) {
        // Empty or null text shows a toast and navigates nowhere.
        if (TextUtils.isEmpty(text)) {
            AppContextHolder.showToast(2131821153)
        } else {
            // Index -1 sends all ids, and a valid index sends that page's id. Example: index 1 of
            // three pages sends only the second page's id. An index past the end falls back to all
            // ids.
            val ids: ArrayList<String> = if (index == -1) {
                listIds
            } else if (bean.ocrResult.size > index) {
                arrayListOf(bean.ocrResult[index].id)
            } else {
                listIds
            }
            ARouter.getInstance().build("/app/translationResult")
                .withParcelable("paramOne", bean)
                .withBoolean("fromOcrResult", true)
                .withBoolean("fromMainProcess", false)
                .withStringArrayList("idList", ids)
                .navigation(baseActivity)
        }
    }

    fun copyText(text: String?) {
        // Uses the android.text ClipboardManager, whose text setter replaces the clipboard
        // content, then confirms with a toast.
        val clipboard = baseActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = text
        toast.show(2131821425)
    }

    private fun resetTempText() {
        // Discards unsaved edits by copying each page's saved textContent into its editable
        // tempText. This runs on every record emission.
        bean.ocrResult.forEach {
            it.tempText = it.textContent
        }
    }

    fun showShareDialog(type: Int) {
        // Type 1 shares the whole record (index -1); any other type shares the page at
        // currentIndex. The content is read once here, before the popup opens.
        val index = if (type == 1) -1 else currentIndex
        val shareContent = bean.getShareContent(index)
        PdfSettings.functionName = "拍图取字"
        val popup = SharePopup(baseActivity, type, true)
        popup.show()
        // Closing the share popup refreshes the bottom buttons.
        popup.onDismiss = {
            updateBottomButtons()
        }
        popup.setShareCallback {
            viewModel.share(baseActivity, bean, shareContent, index)
        }
    }

    fun showErroRelustguidepop() {
        // Object recognition records and types whose ocr code starts with "jpg2" never get the
        // guide or any correction state change here.
        if (bean.isObjectRecognition) {
            return
        }
        if (bean.ocrType.ocr.startsWith("jpg2")) {
            return
        }
        val result = getCurrentResult() ?: return
        if (result.canCorrection()) {
            // The guide shows only while showErrorGuide is true, and the flag is cleared at once,
            // so it appears at most once until that setting is set again.
            if (AppSettings.showErrorGuide) {
                AppSettings.showErrorGuide = false
                updateCorrectionState(1)
                val pop = RelustGuidePop(baseActivity, true)
                pop.callback = {
                    errorGuidePop = null
                }
                errorGuidePop = pop
                showPopupAnchored(pop)
            } else if (AppSettings.isVibrateEnabled) {
                updateCorrectionState(1)
            } else {
                // Without the guide or the flag, VIP users get step 3 and others get step 2.
                updateCorrectionState(if (AppSettings.getUserPref().isVip) 3 else 2)
            }
        } else {
            updateCorrectionState(7)
        }
    }

    /**
     * 单页且无识别结果时禁用底部功能按钮
     */
    fun updateBottomButtons() {
        // Does nothing when currentIndex has no result. All four buttons are disabled only when
        // there is a single result and the current page has neither OCR text nor an object
        // recognition result; otherwise they are all enabled.
        getCurrentResult()?.let {
            if (hasSingleResult() && !it.isHaveOcr && !it.hasObjectRecognizeResult()) {
                mDataBinding.btnTranslate.isEnabled = false
                mDataBinding.ivTranslate.alpha = 0.3f
                mDataBinding.btnLayout.isEnabled = false
                mDataBinding.ivLayout.alpha = 0.3f
                mDataBinding.btnShare.isEnabled = false
                mDataBinding.ivShare.alpha = 0.3f
                mDataBinding.btnCopy.isEnabled = false
                mDataBinding.ivCopy.alpha = 0.3f
            } else {
                mDataBinding.btnTranslate.isEnabled = true
                mDataBinding.ivTranslate.alpha = 1f
                mDataBinding.btnLayout.isEnabled = true
                mDataBinding.ivLayout.alpha = 1f
                mDataBinding.btnShare.isEnabled = true
                mDataBinding.ivShare.alpha = 1f
                mDataBinding.btnCopy.isEnabled = true
                mDataBinding.ivCopy.alpha = 1f
            }
        }
    }

    fun updateToolVisibility() {
        // && binds tighter than ||, so ErasePage records always show the tools. Other records show
        // them only when they are not object recognition and their ocr code does not start with
        // "jpg2".
        val showTools = bean.isObjectRecognition.not()
                && !bean.ocrType.ocr.startsWith("jpg2")
                || bean.ocrType == RCOcrType.ErasePage
        mDataBinding.rlCompose.setVisible(showTools)
        mDataBinding.rlErrorCorrection.setVisible(showTools)
        mDataBinding.rlTrans.setVisible(showTools)
        mDataBinding.btnSaveLeft.setVisible(showTools)
    }

    /**
     * 更新纠错状态
     */
    fun updateCorrectionState() {
        // Maps the current result to a step: not correctable gives 7, and corrected gives 5.
        // Otherwise the flag gives 1, and without it VIP users get 3 and others 2. With no current
        // result nothing changes.
        getCurrentResult()?.let {
            if (it.canCorrection()) {
                if (it.isCorrected()) {
                    updateCorrectionState(5)
                } else {
                    if (AppSettings.isVibrateEnabled) {
                        updateCorrectionState(1)
                    } else {
                        updateCorrectionState(if (AppSettings.getUserPref().isVip) 3 else 2)
                    }
                }
            } else {
                updateCorrectionState(7)
            }
        }
    }

    fun getCurrentResult(): RCOcrResultBean? {
        // Returns null when currentIndex is past the last page. Example: three pages and
        // currentIndex 3, which is where the text pager's continue page sits.
        if (currentIndex < bean.ocrResult.size) {
            return bean.ocrResult[currentIndex]
        }
        return null
    }

    /**
     * 拍图取字、导入图片、手写识别需会员才能使用
     */
    fun copyCheck(callback: () -> Unit) {
        // Only imported image, camera text and handwriting records are checked; every other type
        // runs the callback at once.
        if (bean.ocrType != RCOcrType.ImportImageOcr
            && bean.ocrType != RCOcrType.CameraWords
            && bean.ocrType != RCOcrType.HandWriteOcr
        ) {
            callback()
            return
        }
        // A non-VIP user of those types gets the type's des as the entrance, is tracked and sent
        // to the VIP page, and the callback does not run.
        if (!AppSettings.getUserPref().isVip) {
            val entrance = bean.ocrType.des
            CommonStrings.entrance = entrance
            CommonStrings.entranceSource = ""
            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                Tracker.trackVipEntrance("页面收银台", CommonStrings.entrance, CommonStrings.entranceExtra)
            }
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(baseActivity)
            return
        }
        callback()
    }

    override fun onBackPressed(): Boolean {
        // Always returns true, so the host never handles back itself. While loading, back does
        // nothing.
        if (viewModel.isLoading.value == true) {
            //加载中禁止返回
            return true
        }
        // Both paths run the exit save check. backToHome decides whether the main screen is opened
        // before the activity finishes.
        if (backToHome) {
            exit {
                ARouter.getInstance().build("/app/main").navigation(baseActivity)
                this@OCRResultPreViewFragment.baseActivity.finish()
            }
        } else {
            exit {
                baseActivity.finish()
            }
        }
        return true
    }

    override fun readArguments(args: Bundle) {
        // PARAM_ONE is required: a missing value throws at !!, and a value of another type fails
        // the cast.
        val data = args.getParcelable<Parcelable>(Config.PARAM_ONE)!!
        this.bean = data as RCOcrRecordBean
        this.listIds = args.getStringArrayList("listIds") ?: arrayListOf()
        this.currentIndex = args.getInt("index", defaultIndex)
        this.backToHome = args.getBoolean("backToHome", true)
        this.isExample = args.getBoolean("isExample", false)
        this.previewMode = args.getBoolean("preview", false)
    }

    /**
     * Selecting all enables the correction button (step 6); clearing the selection disables it
     * (step 7).
     */
    override fun setAllSelected(flag: Boolean) {
        updateCorrectionState(if (flag) 6 else 7)
    }

    override fun getItem(position: Int): RCOcrResultBean? {
        // Returns null for any position past the last page.
        return if (position < bean.ocrResult.size) {
            bean.ocrResult[position]
        } else {
            null
        }
    }

    fun collectOcrResults(): ArrayList<RCOcrResultBean> {
        // A new list, in record order, of pages that have OCR text or an object recognition
        // result. Its size sets the text pager's page count and feeds hasSingleResult.
        val last = arrayListOf<RCOcrResultBean>()
        bean.ocrResult.forEach {
            if (it.isHaveOcr || it.hasObjectRecognizeResult()) {
                last.add(it)
            }
        }
        return last
    }

}
