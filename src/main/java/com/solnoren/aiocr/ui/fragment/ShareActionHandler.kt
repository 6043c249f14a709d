/*
 * Dispatches an export-panel choice by the ordinal of its share type. Ordinals 0 to 2 share to
 * WeChat, to QQ or as a generic file, and each tracks its click. Ordinal 6 opens the PDF preview
 * route with the path, the record and the fragment's id list. Every other ordinal still clears the
 * view model's share state.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCShareBean
import com.solnoren.aiocr.utils.Tracker
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.base.common.router.ext.CursorColumns

/**
 * 识别结果导出面板的点击回调，按分享类型的序号分发。
 */
internal class ShareActionHandler(
    private val fragment: OCRResultPreViewV1800Fragment,
) : (RCShareBean) -> Unit {

    /**
     * onShareStart runs for every type, including ordinals with no branch (7, above 8), which
     * then do nothing else.
     */
    override fun invoke(bean: RCShareBean) {
        // The view model's share state is cleared before every dispatch, even for ordinals that
        // have no branch.
        fragment.viewModel.clearShareState()
        // These branches depend on the declaration order of the type's enum constants. Reordering
        // those constants changes which action each choice triggers.
        when (bean.type.ordinal) {
            0 -> {
                Tracker.trackEvent("识别结果页面", buttonName = "微信分享", moduleName = "识别结果导出面板")
                // bean.path is handed to each sharer unchanged.
                AppContextHolder.shareToWeChat(fragment.baseActivity, bean.path)
            }

            1 -> {
                Tracker.trackEvent("识别结果页面", buttonName = "QQ分享", moduleName = "识别结果导出面板")
                AppContextHolder.shareToQq(fragment.baseActivity, bean.path)
            }

            2 -> {
                Tracker.trackEvent("识别结果页面", buttonName = "更多", moduleName = "识别结果导出面板")
                AppContextHolder.shareFile(fragment.baseActivity, bean.path)
            }

            // Ordinals 3 (the text file), 4, 5 and 8 share the file without tracking an event.
            3, 4 -> {
                AppContextHolder.shareFile(fragment.baseActivity, bean.path)
            }

            5 -> {
                AppContextHolder.shareFile(fragment.baseActivity, bean.path)
            }

            6 -> {
                // 打开 PDF 预览页
                val activity = fragment.baseActivity
                val path = bean.path
                val recordBean = fragment.recordBean
                val resultIds = fragment.idList
                // The preview page gets the file path as paramOne, the record's asLite() form as
                // paramTwo and idList under listIds.
                CursorColumns.build("/app/pdfPreview")
                    .withString("paramOne", path)
                    .withParcelable("paramTwo", recordBean.asLite())
                    .withStringArrayList("listIds", resultIds)
                    .navigation(activity)
            }

            8 -> {
                AppContextHolder.shareFile(fragment.baseActivity, bean.path)
            }
        }
    }
}
