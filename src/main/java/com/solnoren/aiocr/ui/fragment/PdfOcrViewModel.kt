/*
 * Converts a PDF into one image per page and runs OCR on each image, reporting progress and the
 * saved record through LiveData. splitAndOcr first renders pages on the IO dispatcher, feeding the
 * page paths into photoList through a SplitListener. It then sends those images to the OCR
 * repository in batches of five and saves them all as one record. Progress posted by
 * setOcrProgress covers 0–30 for splitting and 30–99 for OCR; 100 means saved and -1 means failed.
 */
package com.solnoren.aiocr.ui.fragment

import app.base.core.coroutine.ext.runTask
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.core.data.pdf.SplitListener
import app.ocr.core.data.pdf.SplitRenderCallback
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi as OcrRepository

import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.hudun.pdfkits.pdfiumcore.PdfPasswordException
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.exception.AppException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

import java.io.File

import kotlin.jvm.internal.Ref

class PdfOcrViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrRepository
) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    var job: Job? = null
    /**
     * Observers see -1 on any uncaught failure, 2–99 while running, and 100 only after the record
     * has been saved.
     */
    val progress = MutableLiveData<Int>()
    val resultRecord = MutableLiveData<RCOcrRecordBean>()


    /**
     * When split is true, process/total maps to 0–30, with 0 raised to 2. For example, 50 of 100
     * gives 15. Otherwise it maps to 30–99. For example, 3 of 10 pages gives 3*70/10+30 = 51, and
     * the cap keeps 100 reserved for completion.
     */
    fun setOcrProgress(process: Int, total: Int, split: Boolean) {
        if (split) {
            (process * 30.0f / total).toInt().apply {
                progress.postValue(if (this == 0) 2 else this)
            }
        } else {
            ((process * 70.0f / total).toInt() + 30).let {
                if (it >= 100) 99 else it
            }.also {
                Log.i("TAG", "setOcrProgress: $it")
            }.let {
                progress.postValue(it)
            }
        }
    }


    fun splitAndOcr(path: String, ocrType: RCOcrType, pwd: String?) {
        val fileName = LocalHelper.formatFileName(ocrType.des)
        val fileDir = FileUtils.getDownloadDir().absolutePath + File.separator + fileName
        val photoList = arrayListOf<String>()
        //开始分割

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val appException = AppException(throwable)
            showToast(appException.message)
            // Posting -1 lets observers stop waiting for progress after any exception reaches the
            // coroutine.
            progress.postValue(-1)
        }

        // Only one conversion runs at a time; starting a new one cancels the previous job.
        job?.cancel("")
        job = launch(exceptionHandler) {

            withContext(Dispatchers.IO) {
                runTask {
                    val file = File(path)
                    val pageCount = Ref.IntRef()
                    val cacheFileList = arrayListOf<String>()
                    val listener = object : SplitListener {
                        override fun onProgress(process: Int) {
                            setOcrProgress(process, 100, true)
                        }

                        // This is the only place pages reach photoList, so total below is read
                        // only after rendering returns.
                        override fun onSplitFinished(list: ArrayList<String>) {
                            photoList.addAll(list)

                        }

                        // Both catch blocks route through here, so any render failure is rethrown
                        // as OcrException(20012) whatever message is passed.
                        override fun onError(e: String?) {
                            throw  OcrException(20012)
                        }
                    }

                    val renderer = PdfiumWraper(AppContextHolder.context)
                    try {
                        //设置保存图片像素
                        renderer.setDpi(180)
                        renderer.renderAllPage2(
                            ParcelFileDescriptor.open(
                                file,
                                ParcelFileDescriptor.MODE_READ_ONLY
                            ),
                            pwd,
                            SplitRenderCallback(
                                listener,
                                pageCount,
                                fileDir,
                                cacheFileList,
                                renderer
                            )
                        )
                    } catch (e: PdfPasswordException) {
                        listener.onError("密码错误")
                    } catch (e: Exception) {
                        listener.onError("密码错误")
                        e.printStackTrace()
                    }
                }
                // With zero pages there are no blocks, so setOcrProgress is never called with
                // total 0, and an empty record is still saved.
                val total = photoList.size

                val controlNum = 5//并发数
                val list = ArrayList<RCOcrResultBean>()

                photoList.forEachIndexed { index, photoPath ->
                    list.add(
                        RCOcrResultBean(
                            ocrType = ocrType,
                            txtContentLine = "",
                            originalFile = photoPath,
                            sortIndex = index
                        )
                    )
                }

                // Batches of five bound concurrency. For example, 12 pages become blocks of 5, 5
                // and 2, and each block is fully awaited before the next one starts.
                val blocks = list.chunked(controlNum)
                var process = 0
                var asyncCount = 0

                blocks.forEach {
                    val deferreds = it.map { o ->
                        val item = async {
                            try {
                                // An OcrException on one page keeps that bean unchanged instead of
                                // failing the whole job; other exceptions are not caught here and
                                // reach exceptionHandler.
                                mOcrRepository.applyEdit(o, false, "")
                            } catch (e: OcrException) {
                                o
                            }
                        }
                        asyncCount++
                        item
                    }
                    // Awaiting in order means progress advances once per finished page, so the
                    // last page of 12 posts 12*70/12+30 = 100, which is capped to 99.
                    deferreds.forEach { d ->
                        d.await()
                        setOcrProgress(++process, total, false)
                    }
                }
                val resultBean = RCOcrRecordBean(
                    recordName = LocalHelper.formatFileName(ocrType.des),
                    ocrType = ocrType,
                )
                // Every bean in list is saved, including those whose OCR failed.
                mLocalRepository.saveRecord(resultBean, true, true, *list.toTypedArray())
                progress.postValue(100)
                // This is posted after progress 100, so observers of resultRecord see the saved
                // bean.
                resultRecord.postValue(resultBean)
            }
        }
    }
}
