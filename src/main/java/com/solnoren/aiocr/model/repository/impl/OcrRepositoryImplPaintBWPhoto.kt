package com.solnoren.aiocr.model.repository.impl

import app.image.magick.ImageProcessor
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.utils.FileUtils
import java.io.File

/**
 * Compresses the photo to at most 5 MB into a new file.
 * The original file is deleted afterwards; ocrResultBean.cropFile is updated to the result.
 */
internal fun preparePaintBWPhoto(f: File, ocrResultBean: RCOcrResultBean) {
    val grayPath = FileUtils.newCompressImagePath()
    // The limit is 5 * 1024 * 1024 = 5,242,880 bytes.
    if (!ImageProcessor.InstanceHolder.INSTANCE.compressToSize(f.absolutePath, 5 * 1024 * 1024L, grayPath)) {
        throw OcrException(20011)
    }
    // The original is deleted only after compression succeeds; on failure both it and cropFile
    // stay untouched.
    FileUtils.deleteAppFile(f.absolutePath)
    ocrResultBean.cropFile = grayPath
}
