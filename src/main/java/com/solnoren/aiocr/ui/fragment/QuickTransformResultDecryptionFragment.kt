/*
 * Shows a finished conversion record and hands it off to a preview screen. readArguments loads the
 * record; initView then observes the activity-scoped view model's transform flag, progress,
 * refreshed record and toast events, and updates the bottom bar, page indicator and optional image
 * tabs. When progress reaches 100, document results get an "open with another app" state while
 * TbsInitializer has not succeeded; otherwise the record type's ordinal picks a preview route and
 * the activity finishes. The toolbar actions all work on the shared recordBean field, and rename,
 * back and home are refused while the view model reports loading.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.A4PreviewBinder
import app.ocr.main.ui.fragment.HiltBaseFragment2
import app.ocr.main.ui.fragment.PageIndicatorScrollListener2
import app.ocr.main.ui.fragment.ProgressUpdateListener
import app.ocr.main.ui.fragment.ResultTabSelectedListener
import app.ocr.main.ui.fragment.ToolbarActions
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.main.ui.databinding.MainTabBinding
import app.common.base.helper.SpacingDecoration
import base.router.core.helper.PostcardBuilder.buildParcelablePostcard
import app.router.core.helper.RouteHelper.navigateActivity
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter

import app.base.common.router.ext.CursorColumns

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.ScrollControlLinerLayoutManager
import com.solnoren.aiocr.utils.TbsInitializer

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/quickTransformResultDecryption")
class QuickTransformResultDecryptionFragment : HiltBaseFragment2<MainTabBinding>(),
    ToolbarActions {

    private var firstTabText: TextView? = null
    private var secondTabText: TextView? = null

    /**
     * Set from the arguments, then replaced by every recordLiveData emission, so the toolbar
     * actions act on the latest record.
     */
    private var recordBean: RCOcrRecordBean? = null
    /**
     * Only readArguments sets this, to true for PDF2CAD or CADChangeVersion; it hides the bottom
     * bar and makes onShare call share() directly.
     */
    private var isCadRecord = false
    var currentIndex = 0
    /**
     * activityViewModels gives the instance owned by the host activity, so state survives this
     * fragment and is shared with other fragments in that activity.
     */
    val pdfViewModel: PdfTransformResultDecryptionViewModel by activityViewModels()
    val recordViewModel: com.solnoren.aiocr.ui.viewmodel.RecordViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_transform_result_decryption
    }

    /**
     * Created lazily on first use, which happens inside the document-type coroutine in initView.
     */
    private val mQuickTransformPop by lazy {
        OcrScanLoadingPop(baseActivity, "正在处理...", false, 1) { }
    }

    lateinit var quickToast: QuickToast
    /**
     * Holds the block this screen installed, so onDestroy clears TbsInitializer only if it still
     * holds that same instance.
     */
    private var tbsProgressBlock: ((Int) -> Unit?)? = null

    val previewVM by lazy { A4PreviewBinder() }

    /**
     * Opens the main route first and then finishes the host activity, so the user lands on main
     * instead of a screen below this one.
     */
    override fun onRefresh() {
        CursorColumns.routeTo("/app/main").navigation(baseActivity)
        baseActivity.finish()
    }

    private val mLayoutManager by lazy { ScrollControlLinerLayoutManager(baseActivity) }

    val layoutManager get() = mLayoutManager

    override fun initView(dataBinding: MainTabBinding) {
        dataBinding.apply {
            model = this@QuickTransformResultDecryptionFragment
            // initView reads isCadRecord, so it reflects the arguments only if readArguments has
            // already run.
            flBottom.setVisible(!isCadRecord)
            if (isCadRecord) {
                discountText.text = "CAD格式暂时不支持在线预览"
            }

            observeViewModel(pdfViewModel)
            // 进度处理
            observeLiveData(pdfViewModel.isTransforming) { isLoading ->
                // 当正在加载时，按钮文本变灰并禁用
                tvDecryption.alpha = if (isLoading) 0.5f else 1.0f
                tvDecryption.isEnabled = !isLoading
            }
            observeLiveData(pdfViewModel.progress) { progress ->
                tvDecryption.text = getString(R.string.transform_progress_title, progress)
                val bean = recordBean
                // Only the final progress value with a loaded record continues; for example, 99
                // merely updates the button text.
                if (bean != null && progress == 100) {
                    // Document results cannot be previewed in-app until TbsInitializer reports
                    // success, so the screen offers opening in another app instead.
                    if (TbsInitializer.state != TbsInitializer.InitState.StateSuccess
                        && isDocumentType()
                    ) {
                        tvDecryption.setVisible(false)
                        tvOpenOther.setVisible(true)
                        discountText.setText(R.string.truncation)
                    } else {
                        val mContext = baseActivity
                        // 按 RCOcrType 的序号选择预览页面
                        when (bean.ocrType.ordinal) {
                            0, 1, 12, 13, 14, 24, 35, 36, 64, 65, 66,
                            104, 105, 106, 107, 108, 112 -> {
                                buildParcelablePostcard(bean, CursorColumns.buildPostcard(
                                    "/app/officePreview"), "paramOne", "paramTwo", false)
                                    .navigation(mContext)
                            }

                            23, 63, 109, 113 -> {
                                CursorColumns.buildPostcard("/app/pdf2ImagePreview")
                                    .withParcelable("paramOne", bean.asLite())
                                    .navigation(mContext)
                            }

                            25 -> {
                                CursorColumns.buildPostcard("/app/pdf2HtmlPreview")
                                    .withParcelable("paramOne", bean.asLite())
                                    .navigation(mContext)
                            }

                            26, 27, 28 -> {
                                // An empty id list is passed, and isShowFunc is false for these
                                // three types.
                                val idList = arrayListOf<String>()
                                buildParcelablePostcard(bean, CursorColumns.buildPostcard(
                                    "/app/pdfImagePreView"),
                                    "record",
                                    "backToHome", false).withStringArrayList("idList",
                                    idList).withBoolean("isShowFunc", false).navigation(mContext)
                            }
                        }
                        // Runs for every ordinal in this branch, including unlisted ones, so the
                        // activity always closes once progress hits 100 here.
                        baseActivity.finish()
                    }
                }
            }

            observeLiveData(pdfViewModel.recordLiveData) { bean ->
                recordBean = bean
                mDataBinding.footerText.text = bean.recordName
                // Set before any images are loaded; for image-tab records it is set again after
                // setImages so the count matches the pages.
                priceText.text = "1/${previewVM.pageCount()}"
                // Only Image2Excel and Image2Word records get the result/original tabs and the
                // paged image list.
                val showImageTabs =
                    bean.ocrType == RCOcrType.Image2Excel || bean.ocrType == RCOcrType.Image2Word
                tabLayout.setVisible(showImageTabs)
                if (showImageTabs) {
                    with(mDataBinding) {
                        recyclerView.layoutManager = mLayoutManager
                        recyclerView.adapter = GenericItemAdapter(previewVM)
                        val decoration = SpacingDecoration(
                            previewVM,
                            resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q48),
                            0
                        )
                        decoration.setColor2(0)
                        recyclerView.addItemDecoration(decoration)
                    }

                    recordBean?.let {
                        // The inner it shadows the record; a null ocrResult leaves the preview
                        // images unset.
                        val images = it.ocrResult?.map { it.displayImage }
                        if (images != null) {
                            previewVM.setImages(images)
                            priceText.text = "1/${previewVM.pageCount()}"
                        }
                    }

                    tabLayout.setSelectedTabIndicator(R.drawable.indicator_a86d45)

                    // Builds exactly two tabs: index 0 for the converted result, titled by whether
                    // the record is Image2Excel, and index 1 for the original image, which share()
                    // relies on.
                    for (i in 0..1) {
                        val firstItem = View.inflate(baseActivity, R.layout.item_team, null)
                        val firstTab = tabLayout.newTab().setCustomView(firstItem)
                        if (i == 0) {
                            firstTabText = firstItem.findViewById(R.id.tvTabTitle)
                            firstTabText?.let {
                                it.text = if (recordBean?.ocrType == RCOcrType.Image2Excel) {
                                    "表格"
                                } else {
                                    "文档"
                                }
                            }
                        } else if (i == 1) {
                            secondTabText = firstItem.findViewById(R.id.tvTabTitle)
                            secondTabText?.text = "原图"
                        }
                        tabLayout.addTab(firstTab)
                    }
                    // 设置选项卡监听器
                    tabLayout.addOnTabSelectedListener(ResultTabSelectedListener(this, bean))
                }
                if (isDocumentType()) {
                    // Tied to the fragment's lifecycleScope, so the delayed work is cancelled if
                    // the view goes away within 500 ms.
                    lifecycleScope.launch {
                        delay(500)
                        mQuickTransformPop.setProgress(50)
                        // The pop is dismissed on -1 and on 100; values 1 to 99 and any other
                        // value leave it showing.
                        TbsInitializer.setProgressBlock { state ->
                            when {
                                state == -1 -> {
                                    mQuickTransformPop.dismiss()
                                }
                                state in 1..99 -> {
                                    // 仍在初始化
                                }
                                state == 100 -> {
                                    mQuickTransformPop.dismiss()
                                }

                            }
                        }
                        // Reads back what TbsInitializer holds right after installing the block,
                        // so the identity check in onDestroy compares against the stored instance.
                        tbsProgressBlock = TbsInitializer.progressBlock
                    }

                }
                // 修复 pdfPath 为空但 downloadFile 仍在的老记录
                when (bean.ocrType) {
                    RCOcrType.Word2Pdf, RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf -> {
                        // Only these three PDF outputs are repaired, and only when pdfPath is
                        // empty while a download file still exists.
                        if (TextUtils.isEmpty(bean.pdfConfig.pdfPath) && bean.firstResult?.downloadFile != null) {
                            pdfViewModel.fixOldVersion(bean)
                        }
                    }

                    else -> {}
                }
            }
            observeLiveData(pdfViewModel.toastEvent) {
                quickToast.show(R.string.ocr_failed)
            }
            // Uses the record from the arguments before any LiveData emission, so the selection
            // request and title happen during initView.
            recordBean?.let {
                pdfViewModel.selectedRecord(it.id, true)
                titleText.text = if (it.ocrType == RCOcrType.Image2Excel) {
                    "导出表格"
                } else {
                    "立即分享"
                }
            }

            // 滑动时更新底部页码指示器
            recyclerView.addOnScrollListener(PageIndicatorScrollListener2(this@QuickTransformResultDecryptionFragment, this))
        }
    }

    /**
     * Rename is refused while loading is true; a null loading value counts as not loading.
     */
    override fun editName() {
        // 任务进行中：阻止重命名
        if (pdfViewModel.loading.value == true) {
            AppContextHolder.showToast(getString(R.string.rename_forbidden_during_processing))
            return
        }
        recordBean?.let { bean ->
            // 显示重命名弹窗
            RenameRecordDialog(baseActivity, bean, recordViewModel) {
                // Reassigns the same bean, then reads recordName from it, so the footer shows
                // whatever name the dialog wrote into the bean.
                this@QuickTransformResultDecryptionFragment.recordBean = bean
                mDataBinding.footerText.text = bean.recordName
            }.dismissWithDelay()
        }
    }

    /**
     * CAD records skip the progress animation; others show progress and drive it from 0 to 100
     * over 2000 ms through ProgressUpdateListener.
     */
    override fun onShare() {
        if (isCadRecord) {
            share()
            return
        }
        val imageVal = pdfViewModel
        imageVal.showProgress.postValue(true)
        val valueAnimator = ValueAnimator.ofInt(
            0, 100
        )
        valueAnimator.setDuration(2000)
        valueAnimator.addUpdateListener(ProgressUpdateListener(imageVal))
        valueAnimator.start()
    }

    override fun onSave() {
        val mContext = baseActivity
        val bean = recordBean
        // With no record or no download file nothing happens; any exception from opening the file
        // shows the unable-to-open toast.
        if (bean != null) {
            try {
                val downloadFile = bean.firstResult?.downloadFile
                if (downloadFile != null) {
                    FileUtils.openFile(mContext, File(downloadFile))
                }
            } catch (e: Exception) {
                // 无法打开
                AppContextHolder.showToast(mContext.getString(R.string.app_unable_to_open_file))
            }
        }
    }

    /**
     * With tabs showing, tab 0 exports a PDF and tab 1 exports the images; without tabs a PDF is
     * always exported, and each result is passed to the share sheet.
     */
    override fun share() {
        recordBean?.let { bean ->
            if (mDataBinding.tabLayout.isVisible) {
                if (mDataBinding.tabLayout.selectedTabPosition == 0) {
                    pdfViewModel.exportPdf(bean) {
                        AppContextHolder.shareFile(baseActivity, it)
                    }
                } else {
                    recordBean?.let { bean ->
                        pdfViewModel.exportImages(bean) {
                            AppContextHolder.shareFile(baseActivity, it)
                        }
                    }
                }
            } else {
                pdfViewModel.exportPdf(bean) {
                    AppContextHolder.shareFile(baseActivity, it)
                }
            }
        }
    }

    // 返回
    override fun handleBack(): Boolean {
        // 任务进行中：拦截返回
        if (pdfViewModel.loading.value == true) {
            // Returning true consumes the back press, so the system does not pop the screen while
            // a task runs.
            AppContextHolder.showToast(getString(R.string.rename_forbidden_during_processing))
            return true
        }
        // Back always leads to the main route and is always reported as handled.
        navigateActivity(baseActivity, "context", "/app/main", baseActivity)
        return true
    }

    /**
     * Applies the same loading guard as handleBack, but has no result to return.
     */
    override fun onHome() {
        if (pdfViewModel.loading.value == true) {
            AppContextHolder.showToast(getString(R.string.rename_forbidden_during_processing))
            return
        }
        navigateActivity(baseActivity, "context", "/app/main", baseActivity)
    }

    override fun onDestroy() {
        // Only this screen's own block is dropped; setProgressBlock would start a TBS init.
        if (TbsInitializer.progressBlock === tbsProgressBlock) TbsInitializer.progressBlock = null
        super.onDestroy()
    }

    override fun readArguments(args: Bundle) {
        // A missing parcel leaves recordBean null and isCadRecord false.
        recordBean = args.getParcelable("paramOne")
        recordBean?.let {
            isCadRecord =
                (it.ocrType == RCOcrType.PDF2CAD || it.ocrType == RCOcrType.CADChangeVersion)
        }
    }

    /**
     * 判断当前记录的第一个结果类型是否属于文档类。
     */
    fun isDocumentType(): Boolean {
        // A null record or first result gives false; Image2Excel and Image2Word also count, so
        // image-tab records get the loading pop and the fallback check too.
        val type = recordBean?.firstResult?.ocrType ?: return false
        return type == RCOcrType.Pdf2PPT
                || type == RCOcrType.Pdf2Excel
                || type == RCOcrType.Pdf2Word
                || type == RCOcrType.Pdf2Txt
                || type == RCOcrType.Image2Excel
                || type == RCOcrType.Image2Word
                || type.isDocumentsTranslate()
                || type == RCOcrType.PdfDecryption
                || type == RCOcrType.CAD2PDF
                || type == RCOcrType.OFD2PDF
    }

}
