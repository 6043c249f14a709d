/*
 * Shows a progress screen for one conversion and starts that conversion from the fragment's
 * arguments. readArguments picks the mode: a non-empty list of parcelled OCR results under
 * "paramOne" means local OCR of those results; otherwise the file at "filePath" is converted,
 * using the type from "paramTwo". initView sets the source and target icons by the type's enum
 * ordinal, subscribes to the activity-scoped view model, and calls either quickTransForm or ocr.
 * The view model reports progress and the finished record through LiveData, and a finished record
 * opens the matching result page and finishes the activity.
 */
package com.solnoren.aiocr.ui.fragment

import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.setVisible
import core.ocr.app.R
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import app.main.ui.databinding.ImageProgressBinding
import app.ocr.main.ui.fragment.QuickTransformHiltBase
import ocr.app.ui.widget.listener.ConfirmCancelDialog

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BaseViewModel

import java.util.ArrayList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * @desc 快捷方式转换
 */
@Route(path = "/app/quickTransforme")
class QuickTransformFragment : QuickTransformHiltBase<ImageProgressBinding>() {

    /**
     * Scoped to the activity, so the running job and its LiveData outlive a recreated fragment.
     * The currentJob guard then stops a repeated initView from starting a second run.
     */
    private val viewModel: QuickTransformViewModel by activityViewModels()
    /**
     * Set only in readArguments, which must run before initView; otherwise reading it throws
     * UninitializedPropertyAccessException. It is "" in OCR-list mode.
     */
    private lateinit var filePath: String
    lateinit var ocrType: RCOcrType
    @JvmField var quickToast: QuickToast? = null
    /**
     * Each argument is read lazily on first use and is null when the fragment has no arguments
     * bundle.
     */
    private val preDocumentTranslateLanguage by lazy { arguments?.getSerializable("preDocumentTranslateLanguage") as RCTranLangType? }
    private val postDocumentTranslateLanguage by lazy { arguments?.getSerializable("postDocumentTranslateLanguage") as RCTranLangType? }
    private val pageNumbers by lazy { arguments?.getIntegerArrayList("pageNumbers") }
    /**
     * Falls back to "" when the key is missing, but is still null if there are no arguments at
     * all.
     */
    private val password by lazy { arguments?.getString("password", "") }
    private val pdfOptions by lazy { arguments?.getParcelableArrayList<PdfOptions>("pdfOptions") }
    private val mFileversion by lazy { arguments?.getString("fileversion") }
    private val mOutputfileextension by lazy { arguments?.getString("outputfileextension") }
    /**
     * An empty fallback list selects the file-conversion path in both readArguments and initView.
     */
    private val ocrResultList: List<RCOcrResultBean> by lazy {
        (arguments?.getParcelableArrayList<RCOcrResultBean>(
            "paramOne"
        ) ?: ArrayList())
    }

    override fun initView(dataBinding: ImageProgressBinding) {
        val ocr = ocrType
        Tracker.trackPageState(pageTitle = "转换中-" + ocr.des)

        dataBinding.fourthLabel.text = ocr.des

        // Only ordinals 0 and 1 show a fixed hint string. Every other type shows the source file's
        // base name.
        val path = when (ocr.ordinal) {
            0 -> getString(R.string.rc_image2word_hint)

            1 -> getString(R.string.rc_image2txt_hint)

            else -> FileUtils.getBaseName(filePath)
        }
        dataBinding.secondLabel.text = path
        // Every posted record triggers onDismissed, which reads the record back from the view
        // model and returns early if it is null.
        observeLiveData(viewModel.result) {
            onDismissed()
        }
        observeLiveData(viewModel.progress) {
            dataBinding.progressBar.progress = it
        }
        observeLiveData(viewModel.toast, InitViewToastHandler(this))
        observeLiveData(viewModel.mutableDismissDialog) {
            dismissSafely()
        }

        // Cancel goes through the same confirm dialog as the back key instead of stopping the job
        // directly.
        dataBinding.tvCancel.setOnClick { onBackPressed() }

        // 按转换类型（枚举序号）设置转换前后的图标
        when (ocr.ordinal) {
            0 -> {
                dataBinding.thirdIcon.setImageResource(R.drawable.icon_image)
                dataBinding.ivAfter.setImageResource(R.drawable.icon_word)
            }

            1 -> {
                dataBinding.thirdIcon.setImageResource(R.drawable.icon_image)
                dataBinding.ivAfter.setImageResource(R.drawable.icon_txt)
            }

            // For ordinals 12 to 14 the source is always the PDF icon; 12 targets Excel, 13 TXT
            // and 14 Word.
            12, 13, 14 -> {
                dataBinding.thirdIcon.setImageResource(R.drawable.icon_pdf)
                dataBinding.ivAfter.setImageResource(
                    when (ocr.ordinal) {
                        12 -> R.drawable.icon_excel
                        13 -> R.drawable.icon_txt
                        else -> R.drawable.icon_word
                    },
                )
            }

            23, 24, 25 -> {
                dataBinding.thirdIcon.setImageResource(R.drawable.icon_pdf)
                dataBinding.ivAfter.setImageResource(
                    when (ocr.ordinal) {
                        23 -> R.drawable.icon_image
                        24 -> R.drawable.icon_ppt
                        else -> R.drawable.icon_html
                    },
                )
            }

            // Here the direction is reversed: the source icon varies (26 TXT, 27 Excel, 28 Word)
            // and the target is always PDF.
            26, 27, 28 -> {
                dataBinding.thirdIcon.setImageResource(
                    when (ocr.ordinal) {
                        26 -> R.drawable.icon_txt
                        27 -> R.drawable.icon_excel
                        else -> R.drawable.icon_word
                    },
                )
                dataBinding.ivAfter.setImageResource(R.drawable.icon_pdf)
            }

            // These types show only one language icon, so the arrow and the target icon are
            // hidden. Ordinal 66 falls through to the Spanish icon.
            36, 37, 38, 39, 63, 64, 65, 66 -> {
                dataBinding.ivArrow.setVisible(false)
                dataBinding.ivAfter.setVisible(false)
                dataBinding.thirdIcon.setImageResource(
                    when (ocr.ordinal) {
                        36 -> R.drawable.ic_english
                        37 -> R.drawable.ic_italian
                        38 -> R.drawable.ic_french
                        39 -> R.drawable.ic_german
                        63 -> R.drawable.ic_russian
                        64 -> R.drawable.ic_korean
                        65 -> R.drawable.ic_japanese
                        else -> R.drawable.ic_spanish
                    },
                )
            }

            // 按源文件类型显示图标
            35, 104, 105, 106, 107 -> {
                dataBinding.ivArrow.setVisible(false)
                dataBinding.ivAfter.setVisible(false)
                // The checks run in order and the first match wins. If no check matches, thirdIcon
                // keeps whatever image the layout gave it.
                val name = filePath
                when {
                    FileUtils.isTextFile(name) -> {
                        dataBinding.thirdIcon.setImageResource(R.drawable.icon_txt)
                    }

                    FileUtils.isWordFile(name) -> {
                        dataBinding.thirdIcon.setImageResource(R.drawable.icon_word)
                    }

                    FileUtils.isPdfFile(name) -> {
                        dataBinding.thirdIcon.setImageResource(R.drawable.icon_pdf)
                    }

                    FileUtils.isExcelFile(name) -> {
                        dataBinding.thirdIcon.setImageResource(R.drawable.icon_excel)
                    }

                    FileUtils.isPptFile(name) -> {
                        dataBinding.thirdIcon.setImageResource(R.drawable.icon_ppt)
                    }
                }
            }

            108, 109, 111 -> {
                dataBinding.thirdIcon.setImageResource(R.drawable.icon_atuoimage)
                dataBinding.ivAfter.setImageResource(
                    when (ocr.ordinal) {
                        108 -> R.drawable.icon_pdf
                        109 -> R.drawable.icon_image
                        else -> R.drawable.icon_audio
                    }
                )
            }

            110 -> {
                dataBinding.thirdIcon.setImageResource(R.drawable.icon_pdf)
                dataBinding.ivAfter.setImageResource(R.drawable.icon_atuoimage)
            }

            112, 113 -> {
                dataBinding.thirdIcon.setImageResource(R.drawable.icon_video)
                dataBinding.ivAfter.setImageResource(
                    if (ocr.ordinal == 112) {
                        R.drawable.icon_pdf
                    } else {
                        R.drawable.icon_image
                    }
                )
            }

            else -> {}
        }
        // No preloaded results means the file at filePath is sent to quickTransForm. Otherwise the
        // results are OCRed through ocr, where the first result sets the type, as in
        // readArguments.
        if (ocrResultList.isEmpty()) {
            viewModel.quickTransForm(
                filePath,
                password,
                ocr,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage,
                pageNumbers,
                pdfOptions,
                mFileversion,
                mOutputfileextension,
            )
        } else {
            viewModel.ocr(ocrResultList)
        }
    }

    fun showCancelDialog() {
        val dialog = ConfirmCancelDialog(
            baseActivity, R.string.dialog_quit_transform_toast, R.string.reset_cancel,
            R.string.reset_confirm
        )
        // The left button only closes the dialog, so the conversion keeps running.
        dialog.onLeftClick = {
            dialog.dismiss()
        }
        // The right button stops the job, then leaves by popping the navigation back stack, not by
        // finishing the activity as onDismissed does.
        dialog.onRightClick = {
            dialog.dismiss()
            viewModel.cancelTransform()
            findNavController().popBackStack()
        }
        dialog.showDialog()
    }

    override fun onBackPressed(): Boolean {
        showCancelDialog()
        // The dialog, not this method, decides whether the screen is left.
        return true
    }

    override fun getLayoutId(): Int = R.layout.image_progress

    /**
     * The conversion is done: its record opens on the result page ("/app/quickTransformResult";
     * an audio or video translation's transcript on the translation page) and this progress
     * screen closes.
     */
    private fun onDismissed() {
        val record = viewModel.result.value ?: return
        // Only these two types go to the translation page, with an empty id list and both origin
        // flags false. Every other type opens the quick-transform result page.
        if (record.ocrType == RCOcrType.ImportAudio2Translate || record.ocrType == RCOcrType.VideoVoiceTranslate) {
            ARouter.getInstance().build("/app/translationResult")
                .withParcelable("paramOne", record)
                .withBoolean("fromOcrResult", false)
                .withBoolean("fromMainProcess", false)
                .withStringArrayList("idList", arrayListOf())
                .navigation(baseActivity)
        } else {
            ARouter.getInstance().build("/app/quickTransformResult")
                .withParcelable("paramOne", record)
                .navigation(baseActivity)
        }
        // Finishing after navigating removes the progress screen, so back from the result page
        // does not return here.
        baseActivity.finish()
    }

    /** Closes this progress screen when the view model asks to dismiss it. */
    private fun dismissSafely() {
        // A fragment that is no longer added does nothing, so a late dismiss signal cannot finish
        // an activity through a detached fragment.
        if (isAdded) baseActivity.finish()
    }

    override fun readArguments(args: Bundle) {
        if (ocrResultList.isEmpty()) {
            // A missing "paramTwo" falls back to Pdf2Word, and a missing path becomes "".
            ocrType = (args.getSerializable("paramTwo") as RCOcrType?) ?: RCOcrType.Pdf2Word
            filePath = args.getString("filePath") ?: ""
        } else {
            // In OCR-list mode the type comes from the first result, the same element the view
            // model destructures in ocr.
            ocrType = ocrResultList.get(0).ocrType
            filePath = ""
        }
    }

    /**
     * 快速转换功能
     * @param mLocalRepository 本地仓库
     * @property mutableResult 转换结果
     */
    class QuickTransformViewModel(
        private val mLocalRepository: FileSizeRepository,
        private val mOcrRepository: OcrResultApi
    ) : BaseViewModel() {
        val mutableResult = MutableLiveData<RCOcrRecordBean>()
        val result: LiveData<RCOcrRecordBean> = mutableResult
        val mutableProgress = MutableLiveData<Int>()
        val progress: LiveData<Int> = mutableProgress
        /**
         * Both start methods keep their job here. While it is active, any further start call is
         * ignored.
         */
        private var currentJob: Job? = null
        /**
         * These expose the constructor repositories read-only to code in the same module.
         */
        internal val ocrRepository get() = mOcrRepository
        internal val localRepository get() = mLocalRepository

        fun quickTransForm(
            path: String,
            passWord: String?,
            ocrType: RCOcrType,
            preDocumentTranslateLanguage: RCTranLangType?,
            postDocumentTranslateLanguage: RCTranLangType?,
            pageNumbers: List<Int>?,
            pdfOptions: List<PdfOptions>?,
            fileversion: String?,
            outputfileextension: String?
        ) {
            // A finished or cancelled job is no longer active, so a new conversion may start after
            // one ends.
            if (currentJob?.isActive == true) return
            // An exception that escapes the coroutine sets progress to 100, so the bar fills
            // instead of stalling.
            val handler = CoroutineExceptionHandler { _, _ ->
                mutableProgress.postValue(100)
            }// 异常处理器
            currentJob = launch(handler) {
                request {
                    doQuickTransform(
                        ocrType,
                        path,
                        passWord,
                        preDocumentTranslateLanguage,
                        postDocumentTranslateLanguage,
                        pageNumbers,
                        pdfOptions,
                        fileversion,
                        outputfileextension,
                    )
                }.onSuccess {
                    // Posting the record is what makes the fragment's onDismissed navigate away.
                    mutableResult.postValue(it)
                }.error?.let {
                    // On an error no record is posted; progress only jumps to 100 and the screen
                    // stays open.
                    mutableProgress.postValue(100)
                }
            }
        }

        fun ocr(ocrResultList: List<RCOcrResultBean>) {
            if (currentJob?.isActive == true) return
            // OCR mode starts the bar at 10 at once, before any work is done.
            mutableProgress.postValue(10)
            // Copying into a new list keeps later changes to the caller's list out of the running
            // job.
            val tempList = ArrayList<RCOcrResultBean>()
            tempList.addAll(ocrResultList)
            val handler = CoroutineExceptionHandler { _, _ ->
                mutableProgress.postValue(100)
            }// 异常处理器
            // Destructuring takes the type and language from the first result's first two
            // components, and throws on an empty list. The fragment calls ocr only with a
            // non-empty list.
            val (ocrType, langType) = tempList[0]
            val uniqueName = LocalHelper.dateFormat(ocrType.des)
            // This is false only for a single Image2Word result. For example, two Image2Word
            // results give size 2, so it is true.
            val needDownload = ocrType != RCOcrType.Image2Word || tempList.size != 1
            // The record is built before the job starts, marked as loading, and handed to
            // writeResponseBodyToDisk. The same object is posted on success.
            val result = RCOcrRecordBean(
                uniqueName,
                ocrType,
                langType
            ).apply { isLoading = true }
            // Unlike quickTransForm, this call passes viewModelScope explicitly.
            currentJob = launch(handler, viewModelScope) {
                request(false) {
                    mOcrRepository.writeResponseBodyToDisk(
                        this,
                        tempList,
                        ocrType,
                        uniqueName,
                        result,
                        needDownload
                    )
                }.run {
                    // On success the local record, not the request's return value, is posted.
                    onSuccess {
                        mutableResult.postValue(result)
                    }
                    error?.let {
                        mutableProgress.postValue(100)
                    }
                }
            }
        }

        /** Drops the running conversion when its progress view is dismissed. */
        fun reset() = cancelTransform()

        fun cancelTransform() {
            currentJob?.cancel("取消转换")
            // setValue must run on the main thread, unlike the postValue calls above. Progress
            // shows 100 at once, even if the cancelled job has not stopped yet.
            mutableProgress.value = 100
        }
    }
}
