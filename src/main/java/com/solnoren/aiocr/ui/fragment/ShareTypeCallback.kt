/*
 * Dispatches a share-panel choice for the OCR result fragment, logging a click for each known
 * option. For text targets, content goes to the view model's shareToPath. PDF and preview export
 * the chosen pages to a PDF, and ShareRecordCallback then opens it. The photo option opens the
 * current page's image, and the long-image option shares a picture only with paid access. p
 * selects every page or just the current one, and the popup is dismissed whatever was picked.
 */
package com.solnoren.aiocr.ui.fragment

import core.ocr.main.track.PayEntrance
import ocr.ui.widget.helper.view.SharePopup
import app.core.ocr.ui.viewmodel.AppContextHolder
import base.router.core.helper.PostcardBuilder
import android.text.TextUtils
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Tracker
import java.io.File

class ShareTypeCallback(
    private val fragment: OCRResultPreViewV1800Fragment,
    private val content: String,
    private val p: Int,
    private val pop: SharePopup
) : (RCShareType) -> Unit {
    override fun invoke(it: RCShareType) {
        when (it) {
            // WeChat, QQ and the more option share one plain-text path; the inner when only picks
            // the click label.
            RCShareType.WECHAT, RCShareType.QQ, RCShareType.ABOVE -> {
                when (it) {
                    RCShareType.WECHAT -> {
                        Tracker.trackClick("识别结果", elementName = "微信", moduleName = "分享")
                    }
                    RCShareType.QQ -> {
                        Tracker.trackClick("识别结果", elementName = "QQ", moduleName = "分享")
                    }
                    RCShareType.ABOVE -> {
                        Tracker.trackClick("识别结果", elementName = "更多", moduleName = "分享")
                    }
                    else -> {}
                }
                // content is handed over with the record name and a .txt extension; the WORD
                // branch makes the same call with .doc.
                fragment.viewModel.shareToPath(fragment.bean.recordName, it, content, ".txt")
            }

            RCShareType.PDF, RCShareType.PREVIEW -> {
                when (it) {
                    RCShareType.PDF -> {
                        Tracker.trackClick("识别结果", elementName = "以PDF分享", moduleName = "分享")
                    }
                    RCShareType.PREVIEW -> {
                        Tracker.trackClick("识别结果", elementName = "预览", moduleName = "分享")
                    }
                    else -> {}
                }
                // p == -1 shares every page, otherwise only the current one
                val list: List<RCOcrResultBean> = if (p == -1) {
                    fragment.bean.ocrResult
                } else {
                    // An out-of-range currentIndex gives an empty list instead of throwing, so the
                    // export then receives no pages.
                    if (fragment.currentIndex < fragment.bean.ocrResult.size) {
                        mutableListOf(fragment.bean.ocrResult[fragment.currentIndex])
                    } else {
                        ArrayList()
                    }
                }
                // Ids are collected in page order and passed to ShareRecordCallback, which
                // forwards them to the preview as idList.
                val idList = ArrayList<String>().also {
                    for (rcOcrResultBean in list) {
                        it.add(rcOcrResultBean.id)
                    }
                }
                fragment.viewModel.saveImagesToPdf(fragment.bean, list, ShareRecordCallback(fragment, idList))
            }

            RCShareType.WORD -> {
                Tracker.trackClick("识别结果", elementName = "以word分享", moduleName = "分享")
                fragment.viewModel.shareToPath(fragment.bean.recordName, it, content, ".doc")
            }

            RCShareType.PHOTO -> {
                Tracker.trackClick("识别结果", elementName = "以原图分享", moduleName = "分享")
                val ocrResult = fragment.bean.ocrResult[fragment.currentIndex]
                // Each path is kept only if FileUtils reports a non-empty file; otherwise it
                // becomes an empty string.
                val originalFileUrl = if (FileUtils.isNonEmptyFile(File(ocrResult.originalFile))) {
                    fragment.bean.ocrResult[fragment.currentIndex].originalFile
                } else {
                    ""
                }
                val croppedFileUrl =
                    if (FileUtils.isNonEmptyFile(File(fragment.bean.ocrResult[fragment.currentIndex].cropFile))) {
                        fragment.bean.ocrResult[fragment.currentIndex].cropFile
                    } else {
                        ""
                    }
                // The cropped image wins when present; for example, a missing crop with a valid
                // original opens the original, and if both fail an empty path reaches openImage.
                val imageFile = croppedFileUrl.ifEmpty {
                    originalFileUrl
                }
                AppContextHolder.openImage(fragment.baseActivity, imageFile)
            }

            RCShareType.LONG_IMAGE -> {
                Tracker.trackClick("识别结果", elementName = "以长图分享", moduleName = "分享")
                // Paid users get the long image through shareToPic; others are sent to the upgrade
                // page instead.
                if (Config.hasPaidAccess()) {
                    fragment.viewModel.shareToPic(it, fragment.bean)
                } else {
                    // Without access: record the cashier entrance and open the upgrade page
                    val activity = fragment.baseActivity
                    PayEntrance.entrance = "长图分享"
                    PayEntrance.entranceDetail = ""
                    // The entrance was just set to a non-empty value, so this check passes and the
                    // cashier entrance is tracked.
                    if (!TextUtils.isEmpty(PayEntrance.entrance)) {
                        Tracker.trackEntrance("页面收银台", PayEntrance.entrance, PayEntrance.entranceSource)
                    }
                    PostcardBuilder.buildBooleanPostcard("/app/vip_b", "showUpgrade", false, "isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(activity)
                }
            }

            else -> {}
        }
        // Runs after every branch, including types with no handling, so the popup closes whichever
        // option was picked.
        pop.dismissSafely()
    }
}
