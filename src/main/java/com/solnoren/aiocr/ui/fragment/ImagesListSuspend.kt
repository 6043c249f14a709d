/*
 * Hands model.execute a block that runs ImagesListSuspendInner on this record, which sets the
 * model's image path list.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class ImagesListSuspend(
    private val model: Pdf2ImagePreviewViewModel,
    private val ocrRecordBean: RCOcrRecordBean
) {
    suspend fun run() {
        model.execute {
            ImagesListSuspendInner(ocrRecordBean, model).run()
        }
    }
}
