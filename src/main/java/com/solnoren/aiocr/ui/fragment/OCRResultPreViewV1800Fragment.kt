/*
 * Presents the OCR results of one record on two linked pagers: one shows every page's picture, the
 * other an editable words page for each recognized page, with a bottom bar for export, copy,
 * typesetting, translation, correction and save. readArguments fills bean, listIds and the mode
 * flags. initView then registers observers on the activity-scoped OCRResultViewModel and asks it
 * to refresh the record. Each recordLive emission replaces bean, copies textContent into tempText
 * and rebuilds both pagers. Edits stay in tempText until saveRecord writes them back and persists
 * through upDateSQL. currentIndex is the shared page position behind currentResult, the button
 * enablement and the correction button state codes.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.OcrResultSource
import app.ocr.main.ui.fragment.V1800ResultCallback
import app.ocr.main.ui.fragment.OcrResultFragment
import app.ocr.main.ui.fragment.CopyResultClickListener
import app.ocr.main.ui.fragment.HiltOcrResultPreviewV1800Fragment as HiltOcrFragmentBase
import app.ocr.main.ui.fragment.OcrResultSaveClickListener
import app.ocr.main.ui.fragment.PreviewClickRunnable
import app.ocr.main.ui.fragment.ResultPreviewRunnable
import app.ocr.scan.ui.adapter.FragmentListPagerAdapter2
import ocr.app.ui.widget.listener.TipPopup
import ocr.app.ui.widget.listener.NextPagePopup
import ocr.app.ui.widget.listener.RenameRecordDialog
import ocr.app.ui.widget.listener.CorrectedPopup
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.ui.widget.helper.view.RecognitionResultDialog
import ocr.ui.widget.helper.view.SharePopup
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.AbstractMainPanelBinding as FragmentOcrResultV1800Binding
import app.common.base.helper.CommonStrings
import app.common.base.helper.PdfSettings
import app.ocr.data.source.local.AppSettings
import base.event.bus.ext.live.observeEvent
import common.widget.core.viewpager.ext.setOnPageChange
import core.common.android.view.ext.visibleIf

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.ui.dialog.CommonTitleTipDialog
import com.solnoren.aiocr.ui.dialog.CorrectingPop
import com.solnoren.aiocr.ui.dialog.ErrorCorrectionExampleDialog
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

/**
 * OCR识别结果预览V1800 Fragment
 */
@Route(path = "/app/ocrResult_V1800")
class OCRResultPreViewV1800Fragment : HiltOcrFragmentBase<FragmentOcrResultV1800Binding>(), OcrResultSource {

    // ================================== Fragment 管理 ==================================
    var wordsFragments: ArrayList<Fragment>? = null
    /**
     * The words page shown: set in initWords for currentIndex and on each words page change. It is
     * null when that page is the continue page or the index is out of range.
     */
    var currentWordsFragment: RCOcrWordsV1800Fragment? = null

    // ================================== 业务入参 ==================================
    lateinit var bean: RCOcrRecordBean
    /**
     * Page ids passed with the record. refreshRecord and translation use them, and the list is
     * empty when the argument is absent.
     */
    lateinit var listIds: ArrayList<String>
    /**
     * The true default is replaced in readArguments, which reads false when "isExample" is absent.
     */
    var isExample: Boolean = true
    var backToHome: Boolean = true
    var isPreview: Boolean = false
    var isFromAi: Boolean = false

    // ================================== 状态控制 ==================================
    var currentIndex: Int = 0
    /**
     * Set by the picture pager when its new position also exists among the words pages.
     */
    var wordsSyncPending = false
    /**
     * When true, the next picture page change is swallowed and the flag is cleared, so that one
     * change does not move the words pager.
     */
    var skipNextPageSync = false
    /**
     * Guards the picPathLive observer: initPictures runs on every record emission, and without
     * this flag another observer would be added each time. initView resets it, so a new view
     * registers once.
     */
    private var picPathObserved = false

    // ================================== 弹窗 ==================================
    var correctingPop: CorrectingPop? = null
    var pendingDialog: CorrectedPopup? = null
    var processingState: TipPopup? = null
    var resultGuidePop: RelustGuidePop? = null
    /**
     * The first-edit guide popup created in showErrorGuidePop.
     */
    var errorGuidePop: RelustGuidePop? = null

    // ================================== ViewModel ==================================
    private val ocrResultViewModel by activityViewModels<OCRResultViewModel>()
    /**
     * Exposes the model from activityViewModels, which is shared with other fragments of the same
     * activity.
     */
    val viewModel: OCRResultViewModel
        get() = ocrResultViewModel

    // ================================== 状态变量 ==================================
    lateinit var liveUser: RCLiveUser

    /** true 表示当前显示识别结果 */
    var showingResult = true

    // ================================== 其他 ==================================
    lateinit var toast: QuickToast
    var needBaike: Boolean = false

    /**
     * Null when currentIndex is past the end; for example, index 3 with 3 results gives null, and
     * callers return early on that.
     */
    val currentResult: RCOcrResultBean?
        get() = if (currentIndex < bean.ocrResult.size) bean.ocrResult[currentIndex] else null

    /**
     * A new list on every access, holding the pages that have text or an object recognition
     * result. With 5 pages of which 3 are recognized, it has 3 entries.
     */
    val resultsWithOcr: ArrayList<RCOcrResultBean>
        get() = bean.ocrResult.filterTo(ArrayList()) { it.isHaveOcr || it.hasObjectRecognizeResult() }

    val errorCorrectionExampleDialog by lazy {
        ErrorCorrectionExampleDialog()
    }

    /**
     * Created on the first loadingLive2 true. Its cancel action calls cancelBatch on the model.
     */
    val ocrProgressPop by lazy {
        OcrProgressPop(baseActivity) { viewModel.cancelBatch() }
    }

    /**
     * The Lazy itself is exposed rather than delegated, so callers read it through value. Its
     * right button corrects the current result when there is one.
     */
    @JvmField val correctionTipDialog = lazy {
        CommonTitleTipDialog(
            baseActivity,
            "文档纠错",
            "文本纠错可识别拼写错误、语法错误和常见格式错误，并返回修改建议。",
            "取消",
            "立即纠错",
        ).apply { onRightClick = { currentResult?.let { viewModel.errorCorrection(it) } } }
    }

    val nextPagePop by lazy {
        NextPagePopup(baseActivity)
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** The static forms the share panel's copy and translate choices call. */
        fun copyToClipboard(fragment: OCRResultPreViewV1800Fragment, text: String?) = fragment.copyToClipboard(text)
        /**
         * Both delegate to the instance methods on the given fragment.
         */
        fun navigateToTranslation(fragment: OCRResultPreViewV1800Fragment, text: String?, index: Int) = fragment.toTranslation(text, index)
    }

    /** The record and the page ids under the names the page's pieces use. */
    var recordBean: RCOcrRecordBean
        get() = bean
        set(value) { bean = value }
    /**
     * Read-only view of listIds.
     */
    val idList: ArrayList<String> get() = listIds

    /** [updateBottomActions] and [showErrorGuidePop] under the names the pieces call. */
    fun updateFeatureVisibility() = updateBottomActions()
    /**
     * Both delegate unchanged.
     */
    fun showErrorCorrectionGuide() = showErrorGuidePop()

    // ================================== 初始化 ==================================
    override fun readArguments(args: Bundle) {
        // The record argument is required; if "paramOne" is absent, the non-null assertion throws.
        bean = args.getParcelable<RCOcrRecordBean>("paramOne")!!
        listIds = args.getStringArrayList("listIds") ?: ArrayList()
        // The starting page; it becomes the first value of currentIndex.
        currentIndex = args.getInt("index", 0)
        backToHome = args.getBoolean("backToHome", true)
        isExample = args.getBoolean("isExample", false)
        isPreview = args.getBoolean("preview", false)
        isFromAi = args.getBoolean("isFromAi", false)
    }

    override fun getLayoutId(): Int = 2131493434

    fun getHeaderMode(): Int = -1

    override fun isSwipeEnabled(): Boolean = true

    /**
     * Steps run in order: the window flags, then the observers, then the header and animation,
     * then refreshRecord, whose result comes back through recordLive.
     */
    override fun initView(dataBinding: FragmentOcrResultV1800Binding) {
        if (isExample) {
            Tracker.trackPage(pageName = "拍图取字免费体验结果页面")
        }

        // For image import and camera words records, FLAG_SECURE is added to the activity window,
        // which blocks screenshots and screen recording. Nothing here clears it.
        if (bean.ocrType == RCOcrType.ImportImageOcr || bean.ocrType == RCOcrType.CameraWords) {
            baseActivity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        dataBinding.clickListener = this
        // ADJUST_PAN shifts the window above the keyboard instead of resizing the layout.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // ViewModel 观察
        picPathObserved = false
        observeViewModel(viewModel)
        // The order matters: tempText is synced before the pagers are rebuilt, so the new words
        // pages see the stored text. Any tempText not yet saved is replaced by textContent here.
        observe(viewModel.recordLive) {
            bean = it
            syncTempText()
            updateBottomActions()
            initPictures()
            initWords()
        }
        // Moves the words pager; that pager's change listener then updates currentIndex.
        observe(viewModel.pageLive) { position ->
            updatePageIndicator(position)
            dataBinding.vpWords.currentItem = position
        }
        observe(viewModel.correctionResultLive) {
            updateCorrectionState()
        }
        // A second observer of the same correction result, handled by
        // OCRResultPreViewV1800FragmentInitView7.
        observe(viewModel.correctionResultLive, OCRResultPreViewV1800FragmentInitView7(this))
        observe(viewModel.shareResultLive, ShareActionHandler(this))
        observe(viewModel.percentLive, ProgressUpdateHandler(this))
        observe(viewModel.errorLive) {
            toast.show(it)
        }
        // While loadingLive2 is true, onViewClick and onBackPressed also ignore input.
        observe(viewModel.loadingLive2) {
            if (it == true) ocrProgressPop.show() else ocrProgressPop.dismiss()
        }
        // Changes of the live user re-evaluate the correction button.
        observe(liveUser) {
            updateCorrectionState()
        }
        observe(viewModel.selectAllLive) {
            updateActionButtons()
        }

        // 标题
        dataBinding.txtName.text = bean.recordName

        // 保存动画
        dataBinding.animationView.setAnimation("save.json")
        dataBinding.animationView.loop(true)
        dataBinding.animationView.playAnimation()

        // 加载记录
        viewModel.refreshRecord(bean.id, idList = listIds)

        // The home button is hidden in the AI flow and in preview.
        if (isFromAi) {
            mDataBinding.ivHome.visibleIf(false)
        } else {
            mDataBinding.ivHome.visibleIf(!isPreview)
        }

        // 显示滑动到下一页引导气泡
        if (bean.ocrResult.size > 1) {
            lifecycleScope.launch {
                showPopupBelowBar(nextPagePop)
            }
        }

        // A check-text event rebuilds the words pages from the current bean.
        LiveEventBus.get("KEY_CHECK_TEXT", RCEvent.BoxMode::class.java)
            .observeEvent(this) {
                initWords()
            }

        // A refresh event reloads the record, which again rebuilds both pagers.
        LiveEventBus.get("KEY_RECORD_REFRESH", RCEvent.RecordFresh::class.java)
            .observeEvent(this) {
                viewModel.refreshRecord(bean.id, idList = listIds)
            }

        // The button is shown for object recognition records and for records with isNeedBaike.
        dataBinding.ivBaiKe.visibleIf(bean.isObjectRecognition || bean.isNeedBaike)
        // The confirm button and the result bottom bar are exclusive: the AI flow shows only
        // btnSure.
        dataBinding.btnSure.visibleIf(isFromAi)
        dataBinding.llResultBottom.visibleIf(!isFromAi)
        // Read from arguments directly, not in readArguments. For PdfJc and PdfPb records, a
        // runnable is posted to contentView so it runs after layout.
        val showDialogByPdf = arguments?.getBoolean("showDialogByPdf", false) == true
        if (showDialogByPdf) {
            if (bean.ocrType == RCOcrType.PdfJc) {
                mDataBinding.contentView.post(ResultPreviewRunnable(this))
            } else if (bean.ocrType == RCOcrType.PdfPb) {
                mDataBinding.contentView.post(PreviewClickRunnable(this))
            }
        }

        dataBinding.btnSure.setOnClickListener(OcrResultSaveClickListener(this))
    }

    /**
     * Builds one words page per entry of resultsWithOcr, and its "index" argument is the position
     * within that filtered list. Example: pages A (recognized), B (not) and C (recognized) give
     * words pages for A and C with indexes 0 and 1, followed by the continue page.
     */
    fun initWords() {
        val mAllResults = resultsWithOcr
        val fragments = ArrayList<Fragment>()
        wordsFragments = fragments
        mAllResults.forEachIndexed { index, _ ->
            val fragment = RCOcrWordsV1800Fragment().apply {
                arguments = bundleOf("index" to index)
            }
            val openCheckText: (RCOcrResultBean) -> Unit = { result ->
                ARouter.getInstance().build("/app/CHECK_OCR_TEXT").withParcelable("paramOne", bean)
                    .withStringArrayList("idList", arrayListOf(result.id)).withInt("indexInRealList", index)
                    .navigation(baseActivity, 100)
            }
            fragments.add(fragment)
        }

        // 加载继续识别页
        if (bean.ocrResult.size > mAllResults.size) {
            val continueFragment = RCOcResultContinueFragment()
            continueFragment.vipCallback = {
                viewModel.batchOcr(bean.ocrResult, bean)
            }
            fragments.add(continueFragment)
        }
        // A new adapter replaces the previous pages on every call.
        mDataBinding.vpWords.adapter = FragmentListPagerAdapter2(childFragmentManager, fragments)

        // The cast gives null when currentIndex points at the continue page.
        if (currentIndex < fragments.size) currentWordsFragment = fragments[currentIndex] as? RCOcrWordsV1800Fragment

        // 切换时同步图片 pager
        mDataBinding.vpWords.clearOnPageChangeListeners() // the listener of an earlier record emission
        // The listener gets this fragments list, so it refers to the pages just built.
        mDataBinding.vpWords.setOnPageChange(OCRResultPreViewV1800FragmentInitWords13(fragments, this))
    }

    /**
     * True when the record has one page or only one recognized page; for example, 4 pages with 1
     * recognized gives true.
     */
    fun hasSingleResult() = bean.ocrResult.size == 1 || resultsWithOcr.size == 1

    /**
     * Builds one picture page per result, recognized or not, so this pager can be longer than the
     * words pager.
     */
    fun initPictures() {
        val pictureFragments = bean.ocrResult.map {
            OcrResultFragment().apply { arguments = bundleOf("paramOne" to it) }
        }

        mDataBinding.vpPictures.adapter =
            FragmentListPagerAdapter2(childFragmentManager, pictureFragments)
        mDataBinding.vpPictures.clearOnPageChangeListeners() // the listener of an earlier record emission
        // A picture change normally moves the words pager through onWordsPageChanged, unless
        // skipNextPageSync is set.
        mDataBinding.vpPictures.setOnPageChange { intValue ->
            if (skipNextPageSync) {
                skipNextPageSync = false
                return@setOnPageChange
            }
            if (intValue < (wordsFragments?.size ?: 0)) wordsSyncPending = true

            // size is the picture count, so the words pager is moved only to positions that exist
            // among the pictures.
            onWordsPageChanged(intValue, mDataBinding.vpWords, pictureFragments.size)
        }

        // 异步加载图片
        viewModel.initPic()

        // 图片加载完成
        if (!picPathObserved) {
            // Once the pictures are loaded, picPathLive aligns both pagers to currentIndex,
            // provided that index is within the record.
            picPathObserved = true
            observe(viewModel.picPathLive) {
                if (currentIndex < bean.ocrResult.size) {
                    mDataBinding.vpPictures.currentItem = currentIndex
                    mDataBinding.vpWords.currentItem = currentIndex
                }
            }
        }

        mDataBinding.ivGoAi.visibleIf(!isFromAi)
    }

    @SuppressLint("SetTextI18n")
    fun updatePageIndicator(position: Int) {
        // The position is zero-based and the total counts all pages: position 0 of 3 shows "1/3".
        mDataBinding.txtCurrentPage.text = "${position + 1}/${bean.ocrResult.size}"
    }

    /**
     * tempText is the working copy that the words pages edit; saveRecord copies it back.
     */
    fun syncTempText() {
        bean.ocrResult.forEach {
            it.tempText = it.textContent
        }
    }

    /** 切换识别结果与原图 */
    fun toggleResultView(showOrigin: Boolean = showingResult) {
        mDataBinding.tvSwitch.text = if (showOrigin) "识别结果" else "查看原图"
        mDataBinding.resultView.visibleIf(!showOrigin)
        mDataBinding.llResultBottom.visibleIf(!showOrigin)
        mDataBinding.originView.visibleIf(showOrigin)
        mDataBinding.llOriginBottom.visibleIf(showOrigin)
        if (!showOrigin) {
            updateActionButtons()
        }
        showingResult = !showingResult
    }

    /**
     * The four result actions are hidden for object recognition records and for types whose code
     * starts with "jpg2"; ErasePage always keeps them visible.
     */
    fun updateBottomActions() {
        val visible = (!bean.isObjectRecognition && !bean.ocrType.ocr.startsWith("jpg2")) ||
                bean.ocrType == RCOcrType.ErasePage
        mDataBinding.rlCompose.visibleIf(visible)
        mDataBinding.rlErrorCorrection.visibleIf(visible)
        mDataBinding.rlTrans.visibleIf(visible)
        mDataBinding.btnSaveLeft.visibleIf(visible)
    }

    /**
     * When a record with a single result has a current page with neither text nor an object
     * result, translate, compose, export and copy are disabled and dimmed to 0.3 alpha. Otherwise
     * all four are restored.
     */
    fun updateActionButtons() {
        val result = currentResult ?: return
        if (hasSingleResult() && !result.isHaveOcr && !result.hasObjectRecognizeResult()) {
            mDataBinding.llTranslate.isEnabled = false
            mDataBinding.ivTranslate.alpha = 0.3f
            mDataBinding.llCompose.isEnabled = false
            mDataBinding.ivCompose.alpha = 0.3f
            mDataBinding.llExport.isEnabled = false
            mDataBinding.ivExport.alpha = 0.3f
            mDataBinding.llCopy.isEnabled = false
            mDataBinding.ivCopy.alpha = 0.3f
        } else {
            mDataBinding.llTranslate.isEnabled = true
            mDataBinding.ivTranslate.alpha = 1.0f
            mDataBinding.llCompose.isEnabled = true
            mDataBinding.ivCompose.alpha = 1.0f
            mDataBinding.llExport.isEnabled = true
            mDataBinding.ivExport.alpha = 1.0f
            mDataBinding.llCopy.isEnabled = true
            mDataBinding.ivCopy.alpha = 1.0f
        }
    }

    // ================================== 页面切换联动 ==================================
    fun onWordsPageChanged(position: Int, pager: ViewPager, size: Int) {
        updatePageIndicator(position)
        currentIndex = position
        if (position < size) pager.currentItem = position

        if (currentIndex < bean.ocrResult.size) updateActionButtons()

        Tracker.trackClick("识别结果页面", buttonName = "滑动翻页", clickType = HdClickType.Others)

        updateCorrectionState()
    }

    // ================================== 弹窗 ==================================
    fun showPopupBelowBar(popup: PopupWindow) {
        PopupWindowCompat.showAsDropDown(
            popup,
            mDataBinding.llResultBottom,
            resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q75),
            -resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q286),
            Gravity.START
        )
    }

    /**
     * Object recognition and "jpg2" records get no guide. A page that cannot be corrected gets
     * state 7. On the first edit outside the AI flow, the firstEdit flag is consumed, state 1 is
     * set and the guide is shown; its callback recomputes the state. Otherwise dark mode gives 1,
     * VIP gives 3 and other users get 2.
     */
    fun showErrorGuidePop() {
        if (bean.isObjectRecognition || bean.ocrType.ocr.startsWith("jpg2")) return
        val result = currentResult ?: return
        if (result.canCorrection()) {
            if (AppSettings.firstEdit && !isFromAi) {
                AppSettings.firstEdit = false
                setCorrectionState(1)
                val pop = RelustGuidePop(baseActivity, true)
                pop.callback = { updateCorrectionState() }
                errorGuidePop = pop
                showPopupBelowBar(pop)
            } else if (AppSettings.isDarkModeEnabled) {
                setCorrectionState(1)
            } else {
                setCorrectionState(if (AppSettings.userPref.isVip) 3 else 2)
            }
        } else {
            setCorrectionState(7)
        }
    }

    /**
     * Type 1 shares the whole record (index -1); other types share the current page.
     */
    fun showShareDialog(type: Int) {
        val index = if (type == 1) -1 else currentIndex
        val shareContent = bean.getShareContent(index)
        PdfSettings.moduleName = "拍图取字"
        val dialog = SharePopup(baseActivity, type, true)
        dialog.show()
        dialog.onDismiss = { }
        dialog.setShareCallback {
            // The picture choices (the page's own image, all pages as one long picture) take ShareTypeCallback's way.
            if (it == RCShareType.PIC || it == RCShareType.LONGPIC) ShareTypeCallback(this, shareContent ?: "", index, dialog)(it) else
            viewModel.shareText(shareContent, index, it)
            // The popup is dismissed after either branch has handled the choice.
            dialog.dismiss()
        }
    }

    /**
     * Uses the android.text ClipboardManager form, setting plain text; a confirmation toast
     * follows.
     */
    fun copyToClipboard(text: String?) {
        val clipboard = baseActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = text
        toast.show(2131821425)
    }

    /**
     * Null or empty text shows a toast and stops. The ids are chosen by index: -1 sends all
     * listIds, an in-range index sends that page's id, and any other index falls back to listIds.
     */
    fun toTranslation(text: String?, index: Int) {
        if (TextUtils.isEmpty(text)) {
            AppContextHolder.showToastRes(2131821153)
            return
        }
        val ids = if (index == -1) {
            listIds
        } else if (bean.ocrResult.size > index) {
            arrayListOf(bean.ocrResult[index].id)
        } else {
            listIds
        }
        val activity = baseActivity
        ARouter.getInstance().build("/app/translationResult")
            .withParcelable("paramOne", bean)
            .withBoolean("fromOcrResult", true)
            .withBoolean("fromMainProcess", false)
            .withStringArrayList("idList", ids)
            .navigation(activity)
    }

    // ================================== 保存记录 ==================================
    fun saveRecord(saveCallback: () -> Unit) {
        bean.ocrResult.forEach {
            it.textContent = it.tempText
        }

        viewModel.upDateSQL(bean) { saveCallback() }
    }

    /**
     * A save prompt appears if any page reports needSave. Confirm saves and then runs the action.
     * The left button discards the edits, posts the record type event, clears booleanPref and runs
     * the action, which is the same path as when nothing needs saving.
     */
    fun confirmExit(action: () -> Unit) {
        var needSave = false
        for (result in bean.ocrResult) {
            if (result.needSave()) {
                needSave = true
            }
        }
        if (needSave) {
            val dialog = ConfirmCancelDialog(baseActivity, 2131821916, 2131821119, 2131821309)
            dialog.onConfirm = {
                dialog.dismiss()
                saveRecord { action() }
            }
            dialog.onLeftClick = {
                dialog.dismiss()
                LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(bean.ocrType))
                if (AppSettings.booleanPref) AppSettings.booleanPref = false
                action()
            }
            dialog.show()
        } else {
            LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE").post(RCEvent.AddRecordOcrType(bean.ocrType))
            if (AppSettings.booleanPref) AppSettings.booleanPref = false
            action()
        }
    }

    /** 部分识别类型需要会员才能使用结果功能 */
    fun checkVip(callback: () -> Unit) {
        if (bean.ocrType != RCOcrType.ImportImageOcr &&
            bean.ocrType != RCOcrType.CameraWords &&
            bean.ocrType != RCOcrType.HandWriteOcr
        ) {
            callback()
            return
        }
        if (!AppSettings.userPref.isVip) {
            val activity = baseActivity
            CommonStrings.entrance = bean.ocrType.des
            CommonStrings.source = ""
            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                Tracker.trackCashier("页面收银台", CommonStrings.entrance, CommonStrings.extra)
            }
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(activity)
            return
        }
        callback()
    }

    // ================================== 生命周期 ==================================
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 100 matches the check-text navigations, so returning from there with OK
        // reloads the record.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            viewModel.refreshRecord(bean.id, idList = listIds)
        }
    }

    override fun onResume() {
        super.onResume()
        // The save banner follows booleanPref, which the exit paths in confirmExit clear.
        mDataBinding.llSaveOcrResult.visibleIf(AppSettings.booleanPref)
    }

    // ================================== 点击事件 ==================================
    override fun onViewClick(view: View) {
        // All clicks are ignored while the batch progress is showing.
        if (viewModel.loadingLive2.value == true) return
        when (view) {
            mDataBinding.ivHome -> confirmExit {
                ARouter.getInstance().build("/app/main").navigation(baseActivity)
            }

            mDataBinding.llSwitch -> {
                // 查看原图/识别结果
                if (showingResult) {
                    // Switching to the original picture goes through the permission request first;
                    // the keyboard is hidden after the toggle.
                    PermissionHelper.requestPermission(baseActivity, {
                        toggleResultView()
                        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (manager.isActive) {
                            manager.hideSoftInputFromWindow(requireView().windowToken, 0)
                        }
                    })
                } else {
                    toggleResultView()
                }
            }

            mDataBinding.correction -> {
                Tracker.trackClick("识别结果页面", buttonName = "纠错按钮", content = "纠错")
                checkVip {
                    // Outside free mode and dark mode, an uncorrected page first shows the free
                    // dialog and a corrected one is corrected directly. In the other modes,
                    // correction runs directly.
                    if (!Config.isFreeMode() && !AppSettings.isDarkModeEnabled) {
                        val result = currentResult
                        if (result != null) {
                            if (result.isCorrected) {
                                viewModel.errorCorrection(result)
                            } else {
                                val dialog = ErrorCorrectionFreeDialog()
                                dialog.onCorrect = { viewModel.errorCorrection(result) }
                                dialog.show(childFragmentManager, "free_dialog")
                            }
                        }
                    } else {
                        currentResult?.let { viewModel.errorCorrection(it) }
                    }
                }
            }

            mDataBinding.ivBack -> {
                Tracker.trackClick("识别结果", buttonName = "返回")
                if (isFromAi) {
                    // In the AI flow, the record is written before leaving.
                    viewModel.upDateSQL(bean) {}
                }
                val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (manager.isActive) {
                    manager.hideSoftInputFromWindow(requireView().windowToken, 0)
                }
                baseActivity.onBackPressed()
            }

            mDataBinding.ivRename, mDataBinding.txtName -> {
                Tracker.trackClick("识别结果", buttonName = "重命名")
                // The dialog receives the model and the bean; after a rename, the title is
                // reloaded from bean.
                RenameRecordDialog(baseActivity, bean, viewModel, onRename = {
                    mDataBinding.txtName.text = bean.recordName
                }).show()
            }

            mDataBinding.llExport -> checkVip {
                PdfSettings.pageTitle = "分享"
                Tracker.trackClick("识别结果页面", buttonName = "导出")
                // A single result shares the current page directly. With several, the chooser
                // opens at the one-based current page.
                if (hasSingleResult()) {
                    showShareDialog(0)
                } else {
                    RecognitionResultDialog(
                        baseActivity,
                        resources.getString(com.hd.trans.R.string.share),
                        false,
                        currentIndex + 1,
                        V1800ResultCallback(this)
                    ).show()
                }
            }

            mDataBinding.llCopy -> checkVip {
                PdfSettings.pageTitle = "复制"
                Tracker.trackClick("识别结果", buttonName = "复制", content = "复制")
                // Same test as hasSingleResult. It copies firstResult: the recognition string for
                // object recognition, otherwise the realtime text.
                if (bean.ocrResult.size == 1 || resultsWithOcr.size == 1) {
                    bean.firstResult?.let {
                        if (it.isObjectRecognition) {
                            copyToClipboard(it.recognitionResultString)
                        } else {
                            copyToClipboard(it.realTimeText)
                        }
                    }
                } else {
                    RecognitionResultDialog(
                        baseActivity,
                        resources.getString(2131821244),
                        false,
                        currentIndex + 1,
                        CopyResultClickListener(this)
                    ).show()
                }
            }

            mDataBinding.llCompose -> checkVip {
                PdfSettings.pageTitle = "排版"
                Tracker.trackClick("识别结果页面", buttonName = "排版", content = "排版")
                // Opens text selection over all page ids at the current index with request 100, so
                // onActivityResult reloads the record afterwards.
                if (currentIndex < bean.ocrResult.size) {
                    Tracker.trackClick("识别结果页面", buttonName = "选择文字")
                    val ids = ArrayList(bean.ocrResult.map { it.id })
                    ARouter.getInstance().build("/app/CHECK_OCR_TEXT").withParcelable("paramOne", bean)
                        .withStringArrayList("idList", ids).withInt("indexInRealList", currentIndex)
                        .navigation(baseActivity, 100)
                }
            }

            mDataBinding.llTranslate -> checkVip {
                PdfSettings.pageTitle = "翻译"
                Tracker.trackClick("识别结果页面", buttonName = "翻译", content = "翻译")
                // The save runs first, so the stored text is current before the whole-record
                // content (-1) is sent to translation.
                saveRecord {
                    toTranslation(bean.getShareContent(-1), -1)
                }
            }

            mDataBinding.llSaveFile -> {
                // The exported file's path is opened once the model returns it.
                viewModel.exportFile(bean) { path ->
                    AppContextHolder.openFile(baseActivity, path)
                }
            }

            mDataBinding.llSaveAlbum -> {
                PermissionHelper.requestPermission(baseActivity, {
                    viewModel.saveOrigin2Album(bean)
                })
            }

            // For isNeedBaike records, a label is chosen by the type's ordinal and the text is
            // split into CRLF lines. The first line whose part before ':' equals the label gives
            // the keyword: with label "名称", the line "名称:X" gives "X", and only the second
            // ':'-segment is kept. Other records use the recognition value. An empty keyword shows
            // a toast; otherwise the keyword forms the URL and the page title.
            mDataBinding.ivBaiKe -> {
                val result = currentResult ?: return
                var keyword = ""
                if (bean.isNeedBaike) {
                    val textContent = result.textContent
                    val title = when (result.ocrType.ordinal) {
                        91 -> "菜名"
                        92 -> "名称"
                        94 -> "商标名称"
                        99 -> "车型名称"
                        else -> ""
                    }
                    for (line in textContent.split("\r\n")) {
                        if (line.contains(":")) {
                            val parts = line.split(":")
                            if (parts.size >= 2 && title == parts[0]) {
                                keyword = parts[1]
                                break
                            }
                        }
                    }
                } else {
                    result.recognitionResult?.value?.let { keyword = it }
                }
                if (TextUtils.isEmpty(keyword)) {
                    AppContextHolder.showToastText("暂不支持")
                } else {
                    val url = "https://baike.baidu.com/item/$keyword"
                    ARouter.getInstance().build("/app/Suggestion").withString("url", url)
                        .withInt("paramTwo", 0).withString("title", keyword).navigation(baseActivity)
                }
            }

            mDataBinding.btnSaveLeft -> {
                // A non-VIP user saving a handwriting record is sent to the VIP page and nothing
                // is saved.
                if (!AppSettings.userPref.isVip && bean.ocrType == RCOcrType.HandWriteOcr) {
                    val activity = baseActivity
                    CommonStrings.entrance = ""
                    CommonStrings.source = ""
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackCashier("页面收银台", CommonStrings.entrance, CommonStrings.extra)
                    }
                    ARouter.getInstance().build("/app/vip_b")
                        .withBoolean("showUpgrade", false)
                        .withBoolean("isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(activity)
                    return
                }

                // The success dialog shows after the save completes.
                saveRecord {
                    SaveSuccessDialog(baseActivity, bean.ocrType).show()
                }
            }

            mDataBinding.ivGoAi -> {
                // 当前页文字进入 AI 创作页面
                currentWordsFragment?.let {
                    val text = it.mDataBinding.inputText.text.toString()
                    ARouter.getInstance().build("/app/AI_CONTENTCREATION").withBoolean("isFormPhotos", true)
                        .withString("photosText", text).navigation(baseActivity)
                }
            }
        }
    }

    // ================================== 其他方法 ==================================
    override fun onBackPressed(): Boolean {
        // Back is always consumed (true), and while loading it does nothing. backToHome opens the
        // main screen before finishing; otherwise the activity just finishes, in both cases after
        // confirmExit.
        if (viewModel.loadingLive2.value == true) return true

        if (backToHome) {
            confirmExit {
                ARouter.getInstance().build("/app/main").navigation(baseActivity)
                baseActivity.finish()
            }
        } else {
            confirmExit {
                baseActivity.finish()
            }
        }
        return true
    }

    /**
     * Returns null when index is past the end of the results.
     */
    override fun getItem(index: Int): RCOcrResultBean? {
        return if (index < bean.ocrResult.size) bean.ocrResult[index] else null
    }

    /**
     * Selecting all only enables the button (6) and leaves the badge as it is; deselecting
     * disables it (7).
     */
    override fun setAllSelected(selected: Boolean) {
        setCorrectionState(if (selected) 6 else 7)
    }

    /**
     * Same rules as showErrorGuidePop without the guide and the type check, except that an already
     * corrected page gets 5.
     */
    fun updateCorrectionState() {
        val result = currentResult ?: return
        if (result.canCorrection()) {
            if (result.isCorrected) {
                setCorrectionState(5)
            } else {
                if (AppSettings.isDarkModeEnabled) {
                    setCorrectionState(1)
                } else {
                    setCorrectionState(if (AppSettings.userPref.isVip) 3 else 2)
                }
            }
        } else {
            setCorrectionState(7)
        }
    }

    /**
     * Codes: 7 disables and dims the button and hides the badge; 3 enables it without a badge; 1,
     * 2, 4 and 5 enable it with different badge images; 6 only enables it. Any other code changes
     * nothing.
     */
    fun setCorrectionState(state: Int) {
        when (state) {
            1 -> {
                mDataBinding.correction.isEnabled = true
                mDataBinding.ivCorrection.alpha = 1.0f
                mDataBinding.ivTry.visibleIf(true)
                mDataBinding.ivTry.setImageResource(2131624446)
            }

            2 -> {
                mDataBinding.correction.isEnabled = true
                mDataBinding.ivCorrection.alpha = 1.0f
                mDataBinding.ivTry.visibleIf(true)
                mDataBinding.ivTry.setImageResource(2131624102)
            }

            5 -> {
                mDataBinding.correction.isEnabled = true
                mDataBinding.ivCorrection.alpha = 1.0f
                mDataBinding.ivTry.visibleIf(true)
                mDataBinding.ivTry.setImageResource(2131624100)
            }

            3 -> {
                mDataBinding.correction.isEnabled = true
                mDataBinding.ivCorrection.alpha = 1.0f
                mDataBinding.ivTry.visibleIf(false)
            }

            4 -> {
                mDataBinding.correction.isEnabled = true
                mDataBinding.ivCorrection.alpha = 1.0f
                mDataBinding.ivTry.visibleIf(true)
                mDataBinding.ivTry.setImageResource(2131624101)
            }

            6 -> {
                mDataBinding.correction.isEnabled = true
                mDataBinding.ivCorrection.alpha = 1.0f
            }

            7 -> {
                mDataBinding.ivTry.visibleIf(false)
                mDataBinding.correction.isEnabled = false
                mDataBinding.ivCorrection.alpha = 0.3f
            }
        }
    }
}
