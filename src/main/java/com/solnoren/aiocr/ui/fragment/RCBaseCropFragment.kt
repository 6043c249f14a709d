/*
 * Base for crop-screen fragments in the OCR flow. It reads the incoming page list and recognition
 * type from arguments and stamps each page with language, type and order. Once a record exists, it
 * routes to a result screen. dataList and ocrType are lateinit and set only in readArguments, so
 * that must run before the language dialog or progress popups are first touched. Subclasses react
 * to language picks through onLangChanged and can override onOcrCancel and showVipTip, which the
 * popups and onResume call. navigateAfterRecord posts the record type on the event bus, then picks
 * a destination by the type's ordinal, sometimes finishing the host activity.
 */
package com.solnoren.aiocr.ui.fragment

import ocr.ui.widget.helper.view.ProgressDialog
import app.ocr.data.source.local.AppSettings
import app.ocr.base.fragment.BaseBindingFragment
import common.router.ext.postcard.buildParcelablePostcard
import com.alibaba.android.arouter.launcher.ARouter

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop
import com.solnoren.aiocr.ui.dialog.SelectLangDialog
import com.solnoren.aiocr.ui.view.OcrProgressPop
import com.solnoren.aiocr.utils.FileUtils
import com.jeremyliao.liveeventbus.LiveEventBus

abstract class RCBaseCropFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {
    lateinit var dataList: ArrayList<RCOcrResultBean>
    lateinit var ocrType: RCOcrType
    lateinit var langType: RCLangType

    /**
     * Falls back to false when the flag is absent or the fragment has no arguments; it is read
     * once and cached.
     */
    val isErasePageDemo: Boolean by lazy {
        arguments?.getBoolean("isErasePageDemo", false) ?: false
    }
    val isAddImage: Boolean by lazy {
        arguments?.getBoolean("isAdd", false) ?: false
    }
    /**
     * On a pick, onLangChanged runs first, then the choice is saved to AppSettings and written
     * onto every page, so later recognition of any page uses it.
     */
    val mSelectLangDialog: SelectLangDialog by lazy {
        SelectLangDialog().apply {
            langListener = { _type ->
                onLangChanged(_type)
                AppSettings.langType = _type
                dataList.forEach { data ->
                    data.langType = _type
                }
            }
        }
    }
    lateinit var liveUser: RCLiveUser

    val mExportProgressPop by lazy {
        ProgressDialog(mActivity)
    }
    val mOcrProgressPopNew by lazy {
        // The message is chosen from ocrType on first access and then kept, so ocrType must
        // already be set by readArguments.
        OcrScanLoadingPop(
            activity = mActivity,
            message = if (ocrType == RCOcrType.ErasePage) "擦除中，请稍等..." else "识别中，请稍等...",
            cancelBlock = {
                onOcrCancel()
            }
        )
    }
    val mOcrProgressPop by lazy {
        OcrProgressPop(mActivity) {
            onOcrCancel()
        }
    }

    abstract fun onLangChanged(langType: RCLangType)
    override fun readArguments(args: Bundle) {
        // A missing list becomes an empty one, so dataList is always initialised; the type
        // defaults to CameraWords.
        val list = args.getParcelableArrayList<RCOcrResultBean>("paramOne") ?: arrayListOf()
        this.dataList = list
        ocrType = args.getSerializable("paramTwo") as RCOcrType? ?: RCOcrType.CameraWords
        langType = AppSettings.langType
        val isTicket = RCOcrType.isTicket(ocrType)
        for ((idx, data) in this.dataList.withIndex()) {
            // Ticket types with two or more pages split by position: with two pages, page 0
            // becomes PapersIdForeground and page 1 PapersIdBackground; a single page, or a
            // non-ticket type, keeps ocrType.
            val singleOcrType =
                if (!isTicket || dataList.size <= 1) ocrType
                else when (idx == 0) {
                    true -> RCOcrType.PapersIdForeground
                    else -> RCOcrType.PapersIdBackground
                }
            data.langType = langType
            data.ocrType = singleOcrType
            // sortIndex records the page's position in the incoming list.
            data.sortIndex = idx

        }
    }

    /** Arguments key of the page results this editor opens with. */
    val resultKey = "paramOne"

    open fun onOcrCancel() {
    }

    /** The page results this editor works on (the "paramOne" list). */
    val ocrResultList: ArrayList<RCOcrResultBean>
        get() = dataList

    /** A free trial runs on the bundled example image alone. */
    fun isFreeExperience(): Boolean = isSingleOriginal

    /**
     * True only for exactly one page whose original file is the example image path; an empty list
     * gives false.
     */
    val isSingleOriginal: Boolean
        get() = dataList.size == 1 && FileUtils.getExampleImagePath() == dataList.firstOrNull()?.originalFile


    override fun onResume() {
        super.onResume()
        // The tip shows only for a user whose isVip is false and who is not on the single example
        // page; a null value makes the comparison false, so the tip is hidden.
        if (liveUser?.value?.isVip == false && isSingleOriginal == false) {
            showVipTip(true)
        } else {
            showVipTip(false)
        }
    }

    open fun showVipTip(show: Boolean) {

    }

    fun navigateAfterRecord(
        rewriteRecord: Boolean = false,
        supportMultipleImgOcr: Boolean = false,
        record: RCOcrRecordBean,
        exResult: RCOcrResultBean? = null,
        isPdfImportDemo: Boolean = false,
        isFromAi: Boolean = false,
    ) {
        // Posted before any branch, so listeners learn the record type even when no screen is
        // opened.
        LiveEventBus.get<RCEvent.AddRecordOcrType>("KEY_ADD_RECORD_OCR_TYPE")
            .post(RCEvent.AddRecordOcrType(record.ocrType))
        if (supportMultipleImgOcr) {
            // This path ignores the record type and returns, so none of the ordinal branches run.
            ARouter.getInstance().build("/app/MultipleImageOcr")
                .withParcelableArrayList("resultList", record.ocrResult as ArrayList<RCOcrResultBean>)
                .navigation(mActivity)
            return
        }
        // Branches are keyed by the ordinal of RCOcrType; other types do not navigate
        when (record.ocrType.ordinal) {
            0, 1 -> {
                record.buildParcelablePostcard(
                    ARouter.getInstance().build("/app/officePreview"), "paramOne", "paramTwo", false
                )
                    .navigation(mActivity)
            }

            2, 50, 51 -> {
                // Rewriting goes back to the caller: the edited result is broadcast if given, and
                // the activity closes instead of opening a result screen.
                if (rewriteRecord) {
                    if (exResult != null) {
                        LiveEventBus.get<RCEvent.UpdateImage>("KEY_IMAGE_EDIT_UPDATE")
                            .post(RCEvent.UpdateImage(exResult))
                    }
                    mActivity.finish()
                } else {
                    RouterUtils.navigateToOcrResult(
                        mActivity,
                        record,
                        isPdfImport = false,
                        isSingleImg = isSingleOriginal,
                        isPdfImportDemo = isPdfImportDemo,
                        isFromAi = isFromAi
                    )
                }
            }

            // Same rewrite handling as above, but it returns early; otherwise it opens the
            // multi-image screen with the full record.
            3, in 58..62 -> {
                if (rewriteRecord) {
                    if (exResult != null) {
                        LiveEventBus.get<RCEvent.UpdateImage>("KEY_IMAGE_EDIT_UPDATE")
                            .post(RCEvent.UpdateImage(exResult))
                    }
                    mActivity.finish()
                    return
                }
                record.buildParcelablePostcard(
                    ARouter.getInstance().build("/app/MultipleImageOcr"),
                    "record",
                    "backToHome",
                    true
                ).navigation(mActivity)
            }

            15 -> {
                // Opens the PDF image preview with an empty id list and its function bar hidden.
                record.buildParcelablePostcard(
                    ARouter.getInstance().build("/app/pdfImagePreView"),
                    "record",
                    "backToHome",
                    true
                )
                    .withStringArrayList("idList", arrayListOf())
                    .withBoolean("isShowFunc", false)
                    .navigation(mActivity)
            }

            53, 54, 56 -> {
                // Only a lite copy of the record is passed, and the activity is finished right
                // after starting the preview.
                ARouter.getInstance().build("/app/pictureProcessingResultPreview")
                    .withParcelable("paramOne", record.asLite())
                    .navigation(mActivity)
                mActivity.finish()
            }

            in 17..22 ->
                RouterUtils.navigateToOcrResult(mActivity, record)

            // Area measurement preview, opened with its animation enabled.
            80 -> {
                record.buildParcelablePostcard(
                    ARouter.getInstance().build("/app/AREA_MEASURE_PREVIEW"),
                    "paramOne", "paramTwo", false
                )
                    .withBoolean("isShowAnim", true)
                    .navigation(mActivity)
            }

            // Counting types share one preview route.
            49, in 70..79, in 119..121, in 126..128 -> {
                record.buildParcelablePostcard(
                    ARouter.getInstance().build("/app/imageCountPreview"), "paramOne", "paramTwo", false
                ).navigation(mActivity)
            }
            85 -> {
                RouterUtils.toTranslateResult(mActivity, record);

            }
            in 91..103 ->
                RouterUtils.navigateToOcrResult(
                    mActivity,
                    record,
                    isPdfImport = false
                )

            // Erase-page results receive the isErasePageDemo flag read from arguments, alongside
            // the "isDemo" key.
            123 -> {
                record.buildParcelablePostcard(
                    ARouter.getInstance().build("/app/ERASE_PAGE_RESULT"),
                    "paramOne", "isDemo", isErasePageDemo
                ).navigation(mActivity)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
