/*
 * Copies a PDF into the app's PDF directory, runs OCR on it, stores the results and a record, and
 * then posts that record. All steps run in one coroutine under a loading state: copy, recognize,
 * save the results, measure three JPEG sizes per result image on the IO dispatcher, then save the
 * record with those size totals. A failure becomes a toast, and success posts the bean to
 * mutableRecord.
 */
package com.solnoren.aiocr.ui.viewmodel

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import core.common.util.ext.coroutine.recognizeOcr
import app.common.ext.coroutine.dispatch.runOnIo
import android.graphics.Bitmap
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The local repository is passed on to RecordViewModel and is also used here to save results and
 * records.
 */
open class BasePdfEditViewModel(
    val mLocalRepository: FileSizeRepository,
    val mOcrRepository: OcrResultApi
) : RecordViewModel(mLocalRepository) {


    /**
     * 1、pdf文件拷贝到模拟器内存
     * 2、文件离线识别
     * 3、保存识别的记录和图片两样数据
     */
    fun edit(
        originalPdfPath: String,
        pwd: String,
        ocrType: RCOcrType
    ) {
        // OcrException messages are shown directly; any other throwable is wrapped in AppException
        // first, so a failure ends in a toast and nothing is posted.
        launch(
            CoroutineExceptionHandler { _, throwable ->
                when (throwable) {
                    is OcrException -> {
                        showToast(throwable.message)
                    }
                    else -> {
                        showToast(AppException(throwable).message)
                    }
                }
            }
        ) {
            withLoading(true) {
                //模拟记录
                val bean = RCOcrRecordBean(
                    LocalHelper.createRecordName(ocrType.des),
                    ocrType
                )
                //pdf拷贝到指定目录
                val localPdf = File(FileUtils.getPdfDir(), "${bean.recordName.plus(".pdf")}")
                // If copying fails, the original path is used instead, so recognition and the
                // stored pdfPath still point at the source file.
                val copyResult = FileUtils.copyFile(originalPdfPath, localPdf.absolutePath)
                //真是pdf路径
                val realPath = if (copyResult) localPdf.absolutePath else originalPdfPath
                //识别pdf中的每一张图片
                val results =
                    recognizeOcr(mOcrRepository, bean.ocrType, realPath, pwd, bean.recordName)
                //保存识别的记录结果
                mLocalRepository.saveResults(*results.toTypedArray())
                //记录中增加 pdf encode config
                val pdfEncodeConfig = bean.pdfConfig
                // pdfConfig is changed in place through this reference, so the bean saved below
                // carries the path.
                pdfEncodeConfig.pdfPath = realPath
                //可压缩三个档次增加大小
                val compressSize = bean.pdfConfig.compressSize
                // Decoding and encoding every result image happens off the calling thread.
                runOnIo {
                    for (ocrResult in results) {
                        val stream = ByteArrayOutputStream()
                        //======首先做原图压缩
                        var bitmap = BitmapUtils.getBitmapFromPath(
                            ocrResult.displayImage
                        )
                        // One stream is reused and reset between passes, so size1, size2 and size3
                        // are the byte counts at quality 100, 80 and 50 alone.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        val size1 = stream.size()
                        stream.reset()
                        //======再做原图主观80压缩
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                        val size2 = stream.size()
                        stream.reset()
                        //======再做原图主观50压缩
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        val size3 = stream.size()
                        stream.reset()
                        // Sizes are added across all results, for example 900 and 600 bytes at
                        // quality 100 add 1500 to level1Size.
                        compressSize.level1Size += size1
                        compressSize.level2Size += size2
                        compressSize.level3Size += size3
                        stream.flush()
                        stream.close()
                        // Each bitmap is recycled once its three sizes are measured, before the
                        // next one is decoded.
                        bitmap.recycle()
                    }
                }
                //大小已计算完毕 保存
                bean.pdfConfig.compressSize = compressSize
                // The record is saved only after the loop finishes, so it includes the final size
                // totals.
                mLocalRepository.saveRecord(bean, false, true, *results.toTypedArray())
                //返回
                bean
            }.onSuccess {
                //离线识别完成 通知
                mutableRecord.postValue(it)
            }
        }
    }


}
