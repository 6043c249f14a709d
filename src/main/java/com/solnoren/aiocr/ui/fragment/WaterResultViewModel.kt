/*
 * Holds the watermark screen's background work, each call run through launch and handleRequest and
 * ending in the caller's block. Records are read from or saved to mLocalRepository by id.
 * createShareBitmap overlays a watermark on the record's first original image and saves the
 * result. It then points that result's cropFile at the new image and saves the record again.
 */
package com.solnoren.aiocr.ui.fragment

import app.common.util.coroutine.ext.getRecord
import common.util.coroutine.ext.dispatch.withIo
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.ImageUtil

class WaterResultViewModel(mLocalRepository: FileSizeRepository, mOcrRepository: OcrResultApi) : BaseOcrViewModel(
    mLocalRepository,
    mOcrRepository
) {

    // Draws the watermark, scaled to the image width, over the image, saves it and copies it to the gallery
    private suspend fun create(imagePath: String, watermark: Bitmap): String {
        val originBitmap = BitmapUtils.getBitmapFromPath(imagePath)
        // Scale fits the watermark to the image width, e.g. a 1080-wide image and a 540-wide
        // watermark give 2.0. Height scales by the same factor, so the watermark keeps its aspect
        // ratio.
        val scale = originBitmap.width * 1.0F / watermark.width
        val matrix = Matrix().apply {
            postScale(scale, scale)
        }
        val result = Bitmap.createBitmap(originBitmap.width, originBitmap.height, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            canvas.drawBitmap(originBitmap, 0F, 0F, null)
            // The matrix only scales, so the watermark sits at the top-left corner. Anything past
            // the image height is clipped.
            canvas.drawBitmap(watermark, matrix, null)
        }
        val outPath = FileUtils.saveBitmap(result, true)!!
        val list = ImageUtil.save2Gallery(outPath)
        // The first gallery path is preferred; if copying gave none, the saved file path is
        // returned.
        return if (list.isNotEmpty()){
            list[0]
        }else{
            outPath
        }
    }

    fun loadData(bean: RCOcrRecordBean, block: () -> Unit) {
        launch {
            handleRequest(false) {
                val record = mLocalRepository.getRecord(bean.id)
                // Only ocrResult is copied from the stored record onto the caller's bean before
                // block runs.
                bean.ocrResult = record.ocrResult
                block()
            }
        }
    }

    /**
     * Saves [bean], a record fresh from the watermark camera, with its [results], then runs
     * [block].
     */
    fun loadResult(bean: RCOcrRecordBean, results: List<RCOcrResultBean>, block: () -> Unit) {
        launch {
            handleRequest(false) {
                mLocalRepository.saveRecord(bean, results = *results.toTypedArray())
                block()
            }
        }
    }

    fun save2Album(path: String, block: () -> Unit) {
        launch {
            handleRequest(true) {
                ImageUtil.save2Gallery(path)
                block()
            }
        }
    }

    fun createShareBitmap(bean: RCOcrRecordBean, waterBitmap: Bitmap, block: () -> Unit) {
        launch {
            handleRequest(true) {
                // The image work and the save run on the IO dispatcher. block runs only after both
                // finish.
                withIo {
                    val outPath = create(bean.firstResult!!.originalFile, waterBitmap)
                    bean.firstResult!!.cropFile = outPath
                    // The whole record is saved again with its ocrResult list, so the new cropFile
                    // is stored.
                    mLocalRepository.saveRecord(bean, results = *bean.ocrResult.toTypedArray())
                }

                block()
            }
        }
    }

}
