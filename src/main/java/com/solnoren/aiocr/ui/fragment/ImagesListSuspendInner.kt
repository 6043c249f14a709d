package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import java.io.File

class ImagesListSuspendInner(
    private val ocrRecordBean: RCOcrRecordBean,
    private val model: Pdf2ImagePreviewViewModel,
) {
    // Lists the unzipped directory's files if there is one, else the OCR results' display images
    fun run() {
        if (TextUtils.isEmpty(ocrRecordBean.firstResult?.unZipDir)) {
            model.mutableImagePaths.value = ocrRecordBean.ocrResult.map {
                it.displayImage
            }
        } else {
            val dir = File(ocrRecordBean.firstResult?.unZipDir!!)
            // listFiles() returns null when the path is not a readable directory, which posts
            // null; its order is unspecified, so the pages (name_1..name_N) are put in page order,
            // shorter names first so that name_10 comes after name_9.
            model.mutableImagePaths.value = dir.listFiles()?.sortedWith(compareBy({ it.name.length }, { it.name }))?.map {
                it.absolutePath
            }
        }
    }
}
