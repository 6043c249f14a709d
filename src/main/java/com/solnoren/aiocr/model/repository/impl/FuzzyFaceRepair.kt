/*
 * Compresses the image to a new path, deletes the source, and sets ocrResultBean.cropFile to the
 * new path.
 */
package com.solnoren.aiocr.model.repository.impl

import shared.image.core.ImageScaler
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.utils.FileUtils
import java.io.File

//脸模糊处理
suspend fun fuzzyFaceRepair(
    f: File, ocrResultBean: RCOcrResultBean
) {
    val newFilePath =
        FileUtils.newCompressImagePath()
    // The limit is 3,145,728 bytes; a failure throws before the source is deleted.
    if (!ImageScaler.getInstance().compressToSize(f.absolutePath, 3L * 1024 * 1024, newFilePath)) {
        throw OcrException(20011)
    }
    FileUtils.deleteFile(f.absolutePath)
    ocrResultBean.cropFile = newFilePath
}
