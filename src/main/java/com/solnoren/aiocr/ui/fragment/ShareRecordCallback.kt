/*
 * Once the PDF export ends, opens the PDF image preview route for the fragment's record, passing
 * along the ids of the exported pages.
 */
package com.solnoren.aiocr.ui.fragment

import base.router.core.helper.PostcardBuilder
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class ShareRecordCallback(
    private val fragment: OCRResultPreViewV1800Fragment,
    private val resultIds: ArrayList<String>
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(it: RCOcrRecordBean) {
        val context = fragment.baseActivity
        val record = fragment.bean
        // The record, resultIds, their key names and the route go to PostcardBuilder, and the
        // idList extra is set again on the result before navigating from the activity.
        PostcardBuilder.buildParcelablePostcard(
            record,
            PostcardBuilder.postcardFromRecord(
                context,
                "context",
                record,
                "ocrRecordBean",
                resultIds,
                "idList",
                "/app/pdfImagePreView"
            ),
            "record",
            "backToHome",
            false
        )
            .withStringArrayList("idList", resultIds)
            .withBoolean("isShowFunc", false)
            .navigation(context)
    }
}
