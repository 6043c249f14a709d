/*
 * Handles a share result from the view model by clearing the share state, then dispatching on the
 * share type's ordinal. Ordinals 0, 1 and 2 track an event and share to WeChat, QQ or a generic
 * target. Ordinals 4, 5 and 8 share the file without tracking, and 6 opens the PDF preview.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.common.ui.utils.CommonUtils
import com.solnoren.aiocr.model.bean.RCShareBean
import com.solnoren.aiocr.utils.Tracker
import navigation.core.route.path.builder.Navigator

/**
 * 分享结果
 *
 * @param fragment Fragment
 * @return Function1<RCShareBean, Unit>
 */
internal class ShareResultHandler(private val fragment: OCRResultPreViewFragment) : (RCShareBean) -> Unit {
    override fun invoke(it: RCShareBean) {
        fragment.viewModel.clearShareState()
        // Dispatch uses ordinal positions, so reordering the enum's constants changes which branch
        // runs. Unlisted ordinals such as 3 or 7 do nothing.
        when (it.type.ordinal) {
            0 -> {
                Tracker.trackEvent("识别结果页面", refer = "识别结果导出面板", topicId = "微信分享")
                CommonUtils.shareToWeChat(fragment.baseActivity, it.path)
            }

            1 -> {
                Tracker.trackEvent("识别结果页面", refer = "识别结果导出面板", topicId = "QQ分享")
                CommonUtils.shareToQQ(fragment.baseActivity, it.path)
            }

            2 -> {
                Tracker.trackEvent("识别结果页面", refer = "识别结果导出面板", topicId = "更多")
                CommonUtils.shareFile(fragment.baseActivity, it.path)
            }

            4 -> CommonUtils.shareFile(fragment.baseActivity, it.path)
            5 -> CommonUtils.shareFile(fragment.baseActivity, it.path)
            6 -> {
                val activity = fragment.baseActivity
                // The preview gets the exported path, a lite copy of the current record and the
                // fragment's idList.
                Navigator.build("/app/pdfPreview").withString("paramOne", it.path)
                    .withParcelable("paramTwo", fragment.ocrRecord.asLite())
                    .withStringArrayList("listIds", fragment.idList).navigation(activity)
            }

            8 -> CommonUtils.shareFile(fragment.baseActivity, it.path)
        }
    }
}
