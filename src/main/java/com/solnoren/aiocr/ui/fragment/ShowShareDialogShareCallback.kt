/*
 * Handles a choice in the share popup. Each RCShareType logs a tracking event and then hands off
 * to the view model, the PDF preview route, the image opener or the paywall route. Text and Word
 * shares pass the record name, content and an extension to shareToPath. PDF shares prepare either
 * every page (p == -1) or only the current page before navigating with those pages' ids. After any
 * branch, including types that match none, the popup is dismissed.
 */
package com.solnoren.aiocr.ui.fragment

import base.router.core.helper.RouterHelper
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.ui.widget.helper.view.SharePopup
import app.common.base.helper.CommonStrings

import android.text.TextUtils

import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Tracker

import java.io.File
import java.util.ArrayList

/**
 * @description: 分享弹窗的点击回调
 * {@link #type}  分享的方式
 * {@link #content}  对应的文本内容
 * {@link #p}  -1 表示全部，否则为当前页
 * {@link #pop}  需要关闭的pop
 */
class ShowShareDialogShareCallback(
    private val fragment: OCRResultPreViewFragment,
    private val content: String,
    private val p: Int,
    private val pop: SharePopup,
) : (RCShareType) -> Unit {

    override fun invoke(type: RCShareType) {
        var fileOrPic = ""
        when (type) {
            RCShareType.weChat, RCShareType.QQ, RCShareType.more -> {
                // This when only picks the tracking label; its else arm is unreachable because the
                // outer branch admits just these three types.
                when (type) {
                    RCShareType.weChat -> Tracker.trackEvent(pageName = "识别结果", elementName = "微信", moduleName = "分享")

                    RCShareType.QQ -> Tracker.trackEvent(pageName = "识别结果", elementName = "QQ", moduleName = "分享")

                    RCShareType.more -> Tracker.trackEvent(pageName = "识别结果", elementName = "更多", moduleName = "分享")
                    else -> {}
                }
                // The text is shared under the record's name with a .txt extension; the Word
                // branch below differs only in using .doc.
                fragment.viewModel.shareToPath(fragment.bean.recordName, type, content, ".txt")
            }

            RCShareType.shareDoc -> {
                Tracker.trackEvent(pageName = "识别结果", elementName = "以word分享", moduleName = "分享")
                fragment.viewModel.shareToPath(fragment.bean.recordName, type, content, ".doc")
            }

            RCShareType.sharePdf, RCShareType.previewPdf -> {
                when (type) {
                    RCShareType.sharePdf -> Tracker.trackEvent(pageName = "识别结果", elementName = "以PDF分享", moduleName = "分享")

                    RCShareType.previewPdf -> Tracker.trackEvent(pageName = "识别结果", elementName = "预览", moduleName = "分享")
                    else -> {}
                }
                // Any p other than -1 means the current page, and p itself is never used as an
                // index: p = 2 with currentIndex 0 shares page 0 only.
                val resultBeanS = if (p == -1) fragment.bean.ocrResult else {
                    val result: MutableList<RCOcrResultBean> = ArrayList()
                    val resultBeanList: List<RCOcrResultBean> = fragment.bean.ocrResult
                    // If currentIndex is at or past the end, the list stays empty and no page id
                    // is collected.
                    if (fragment.currentIndex < resultBeanList.size) {
                        result.add(resultBeanList[fragment.currentIndex])
                    }
                    result
                }
                // Ids follow page order and reach the preview route both through buildPathPostcard
                // and as the idList string-array extra.
                val idList = ArrayList<String>()
                for (resultBean in resultBeanS) {
                    idList.add(resultBean.id)
                }
                // Navigation runs only inside preparePdfRecord's callback; the record it passes is
                // ignored and fragment.bean is sent instead.
                fragment.viewModel.preparePdfRecord(fragment.bean, resultBeanS) { _: RCOcrRecordBean ->
                    val activity = fragment.baseActivity
                    val record = fragment.bean
                    RouterHelper.buildParcelablePostcard(
                        record,
                        RouterHelper.buildPathPostcard(
                            activity, "context", record, "ocrRecordBean", idList, "idList", "/app/pdfImagePreView"
                        ),
                        "record", "backToHome", false
                    )
                        .withStringArrayList("idList", idList)
                        .withBoolean("isShowFunc", false)
                        .navigation(activity)
                }
            }

            RCShareType.originalPic -> {
                Tracker.trackEvent(pageName = "识别结果", elementName = "以原图分享", moduleName = "分享")
                // The original file is checked first and the crop file second, so a non-empty crop
                // file wins; if neither is a non-empty file, an empty path goes to openImage.
                val originalFile = fragment.bean.ocrResult[fragment.currentIndex].originalFile
                if (FileUtils.isNonEmptyFile(File(originalFile))) {
                    fileOrPic = fragment.bean.ocrResult[fragment.currentIndex].originalFile
                }
                val cropFile = fragment.bean.ocrResult[fragment.currentIndex].cropFile
                if (FileUtils.isNonEmptyFile(File(cropFile))) {
                    fileOrPic = fragment.bean.ocrResult[fragment.currentIndex].cropFile
                }
                AppContextHolder.openImage(fragment.baseActivity, fileOrPic)
            }

            RCShareType.longPic -> {
                Tracker.trackEvent(pageName = "识别结果", elementName = "以长图分享", moduleName = "分享")
                // Paid users share the whole record as a long image; others are routed to the
                // paywall page with showDialog set to true.
                if (Config.hasPaidAccess()) {
                    fragment.viewModel.shareToPic(type, fragment.bean)
                } else {
                    val activity = fragment.baseActivity
                    CommonStrings.entrance = "长图分享"
                    CommonStrings.entranceDetail = ""
                    // The entrance was set just above, so the cashier-page task is logged with it
                    // and the current extra.
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackTask("页面收银台", CommonStrings.entrance, CommonStrings.extra)
                    }
                    RouterHelper.buildBooleanPostcard("/app/vip_b", "showUpgrade", false, "isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(activity)
                }
            }

            else -> {}
        }
        // 关闭分享弹窗
        pop.dismissSafely()
    }
}
