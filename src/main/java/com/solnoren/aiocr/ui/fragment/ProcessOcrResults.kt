/*
 * Runs OCR over a list of results in batches of five. Each item in a batch gets its own async job
 * in the given scope, and the batch is awaited before the next batch starts. Progress is posted at
 * 10 first, then rises toward 90 as items finish, and is set to 100 at the end. After every batch
 * is done, Image2Word results are saved locally, several conversion types fail if the first result
 * has no download file, and the record is saved with all results.
 */
package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.frame.exception.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun QuickTransformFragment.QuickTransformViewModel.processOcrResults(
    scope: CoroutineScope,
    tempList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType,
    uniqueName: String,
    result: RCOcrRecordBean,
    needDownload: Boolean
) {
    // 开始识别后 进度不为0
    mutableProgress.postValue(10)

    var progressNumber = 0
    val totalImages = tempList.size

    //每5个为1组
    var splicingList: ArrayList<RCOcrResultBean>? = null
    val everyFiveList = ArrayList<ArrayList<RCOcrResultBean>>()
    // A new group starts at indices 0, 5 and 10, so 12 items become groups of 5, 5 and 2.
    tempList.forEachIndexed { index, it ->
        if (index % 5 == 0) {
            splicingList = ArrayList()
            everyFiveList.add(splicingList!!)
        }
        splicingList?.add(it)
    }

    var launchedCount = 0

    // 逐组处理OCR结果 每组进行多线程的OCR识别 线程数为组大小
    for (everyList in everyFiveList) {
        // 存放多线程的deferred
        val deferredList = ArrayList<Deferred<RCOcrResultBean?>>()
        for (item in everyList) {
            val deferred = scope.async {
                // Items that already have OCR are returned as they are, without calling the
                // repository.
                if (item.isHaveOcr()) {
                    return@async item
                }
                ocrRepository.applyEdit(item, needDownload, uniqueName)
            }
            launchedCount++
            deferredList.add(deferred)
        }
        // 等待结果
        deferredList.forEach {
            it.await()
            progressNumber += 1
            // Finished items are mapped onto 0 to 90 and clamped to at least 10. For example, 3 of
            // 12 done gives 22, and 1 of 20 gives 4, which becomes 10.
            val processVale = (progressNumber * 90f / totalImages).toInt()
            val value = if (processVale < 10) 10 else processVale
            mutableProgress.postValue(value)
        }
    }

    if (ocrType == RCOcrType.Image2Word) {
        // 如果是word类型，存入本地
        val saveSuccess = ocrRepository.saveOcrResults(tempList, uniqueName)
        if (!saveSuccess) {
            throw AppException(10008)
        }
    }

    // For these types, only the first result's download file is checked.
    if (ocrType in setOf(
            RCOcrType.Image2Word, RCOcrType.Image2Excel,
            RCOcrType.Pdf2PPT, RCOcrType.Pdf2Word, RCOcrType.Pdf2Excel,
            RCOcrType.Pdf2Txt, RCOcrType.Pdf2Html, RCOcrType.Word2Pdf,
            RCOcrType.Ppt2Pdf, RCOcrType.Excel2Pdf
        )
        && tempList.isNotEmpty()
        && TextUtils.isEmpty(tempList[0].downloadFile)
    ) {
        throw OcrException(20012)
    }

    localRepository.saveRecord(
        result,
        updateTime = true,
        updateSize = true,
        results = *tempList.toTypedArray()
    )

    mutableProgress.postValue(100)
}
