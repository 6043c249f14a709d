/*
 * Runs OCR over a list of result beans through the view model's repositories, posting progress
 * from 10 to 100. Afterwards it builds or refreshes the record held in a shared reference and
 * saves it. Plain recognition runs groups concurrently and awaits each group before starting the
 * next, while object recognition handles one bean at a time. The caller's Ref is read and replaced
 * here, so the caller sees the final record afterwards.
 */
package com.solnoren.aiocr.ui.viewmodel

import app.ocr.core.request.core.recognizeByType
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCPdfConfig
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.frame.exception.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class BatchOcrCoroutine(
    private val model: BaseOcrViewModel,
    private val tempList: ArrayList<RCOcrResultBean>,
    private val isObjectRecognition: Boolean,
    private val ocrType: RCOcrType,
    private val result: Ref.ObjectRef<RCOcrRecordBean?>,
    private val isAgainOcr: Boolean,
    private val langType: RCLangType,
    private val isFromAi: Boolean,
    private val isVip: Boolean,
    private val needDownload: Boolean,
    private val scope: CoroutineScope
) {
    suspend fun run(): List<RCOcrResultBean> {
        model.percentMutable.postValue(10)
        val total = tempList.size
        var progress = 0
        if (!isObjectRecognition) {
            // Recognize in groups of five, running each group concurrently
            val chunks = arrayListOf<ArrayList<RCOcrResultBean>>()
            for ((index, bean) in tempList.withIndex()) {
                // Indexes 0, 5, 10 and so on each open a new chunk, so 12 beans give chunks of 5,
                // 5 and 2.
                if (index % 5 == 0) chunks.add(arrayListOf())
                chunks[chunks.lastIndex].add(bean)
            }
            var launched = 0
            chunks.forEach { chunk: ArrayList<RCOcrResultBean> ->
                val asyncs: MutableList<Deferred<*>> = mutableListOf()
                chunk.forEach { bean: RCOcrResultBean ->
                    val item = scope.async {
                        try {
                            // Failures are caught and printed, so one bad bean doesn't cancel its
                            // group, and the bean stays in tempList.
                            model.mOcrRepository.recognizeByType(bean, needDownload, ocrType)
                        } catch (e: OcrException) {
                            e.printStackTrace()
                        }
                    }
                    launched++
                    asyncs.add(item)
                }
                // Jobs are awaited in launch order, so progress rises by one per bean and reaches
                // total after the last chunk.
                asyncs.forEach {
                    it.await()
                    model.updateProgress(++progress, total)
                }
            }
        } else {
            tempList.forEach {
                // Without VIP only the first item is recognized
                if (it != tempList[0] && !isVip) {
                    model.mLocalRepository.saveResult(it, false)
                } else if (!it.isHaveOcr()) {
                    try {
                        model.mOcrRepository.recognizeByType(it, needDownload)
                    } catch (e: OcrException) {
                        e.printStackTrace()
                    }
                }
                model.updateProgress(++progress, total)
            }
        }
        // A false return from the bulk save aborts with AppException(10008) before any record is
        // built.
        if (ocrType == RCOcrType.Image2Word) {
            if (!model.mOcrRepository.saveOcrResults(
                    tempList,
                    ""
                )
            ) throw AppException(10008)
            // An incoming record is saved and cleared, so Image2Word always gets a fresh record
            // below.
            val existing = result.element
            if (existing != null) {
                model.mLocalRepository.saveRecords(existing)
                result.element = null
            }
        }
        val element = result.element
        // Taken before the record is created or copied, so it reflects the state the caller passed
        // in.
        val isNew = element == null || isAgainOcr
        if (element == null) result.element = RCOcrRecordBean(
            LocalHelper.createRecordName(ocrType.des),
            ocrType,
            langType,
            multigraph = true
        )
        // A retry keeps the record's other fields but gets a new name and time, and its PDF path
        // is reset.
        if (isAgainOcr) result.element = result.element!!.copy(
            LocalHelper.createRecordName(ocrType.des),
            langtype = langType,
            createTime = System.currentTimeMillis(),
            pdfConfig = RCPdfConfig(pdfPath = "")
        )
        // AI callers skip saving, but the record still reaches them through result.
        if (!isFromAi) model.mLocalRepository.saveRecord(
            result.element!!, true, isNew,
            *tempList.toTypedArray()
        )
        model.percentMutable.postValue(100)
        // Other types return only beans that have OCR, so failed ones drop out, while Image2Word
        // returns every bean.
        return if (RCOcrType.Image2Word != ocrType) tempList.filter { it.isHaveOcr() } else tempList
    }
}
