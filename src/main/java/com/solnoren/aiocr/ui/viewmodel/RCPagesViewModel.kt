/*
 * Runs the page-level OCR flow for a record. It saves and loads records through the local
 * repository. A scan uploads one or two chosen page results to the OCR repository, merges their
 * "key:value" text lines into the record's image info, and stores the record. Screens observe
 * LiveData: resultRecord holds the latest record, progress moves through 1, 30, 70, 90 and 100 or
 * posts -1 on failure, and loading flags a running scan. scanJob keeps the running scan so
 * cancelScan can stop it.
 */
package com.solnoren.aiocr.ui.viewmodel

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class RCPagesViewModel(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi
) : A4ViewModel(mLocalRepository) {
    /**
     * Each scanOcr call overwrites this job, so cancelScan can only reach the most recent scan.
     */
    private var scanJob: Job? = null
    private var ocrRepository = mOcrRepository

    val resultRecord = MutableLiveData<RCOcrRecordBean>()
    val progress = MutableLiveData<Int>()

    /** Saves [record] with its pages to the history and posts the stored record as the result. */
    fun saveRecord(record: RCOcrRecordBean) {
        launch {
            request(true) {
                resultRecord.postValue(localRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray()))
            }
        }
    }

    /** Re-posts the last result record to the screen's observers. */
    fun refresh() {
        // Setting the same record again makes observers fire once more; if no record has been
        // posted yet, nothing happens.
        resultRecord.value?.let { resultRecord.value = it }
    }
    override val loading = MutableLiveData<Boolean>()


    fun scanOcr(record: RCOcrRecordBean) {
        loading.value = true
        progress.value = 1
        // Thrown errors show a toast, clear loading and post -1, so the screen leaves its busy
        // state.
        scanJob = launch(CoroutineExceptionHandler { _, throwable ->
            println("Caught $throwable")
            showToast(AppException(throwable).message)
            loading.value = false
            progress.postValue(-1)
        }) {
            request {
                var newRecord = fixPreVersion(record.ocrResult, record) ?: record
                val t = System.currentTimeMillis()
                val results = newRecord.ocrResult
                var oneResult: RCOcrResultBean? = null
                var twoResult: RCOcrResultBean? = null
                // For the two ID types, three or more results use results 1 and 2 and skip result
                // 0, while exactly two results use both. Other types use result 1 when there are
                // several results, and result 0 when there is only one. Any page left null skips
                // its upload and adds no text.
                if (newRecord.ocrType == RCOcrType.PapersIdBackground ||
                    newRecord.ocrType == RCOcrType.PapersIdForeground
                ) {
                    if (results.size > 2) {
                        oneResult = results[1]
                        twoResult = results[2]
                    } else if (results.size == 2) {
                        oneResult = results[0]
                        twoResult = results[1]
                    }
                } else {
                    if (results.size > 1) {
                        oneResult = results[1]
                    } else if (results.size == 1) {
                        oneResult = results[0]
                    }
                }
                progress.postValue(30)
                oneResult?.let { ocrRepository.uploadResult(it, false) }
                progress.postValue(70)
                twoResult?.let { ocrRepository.uploadResult(it, false) }
                progress.postValue(90)
                val oneInfo = oneResult?.txtContentLine
                val twoInfo = twoResult?.txtContentLine
                val newInfo = linkedMapOf<String, String>()
                // Each "\r\n" line that holds a colon is split on ":" and only the first two
                // pieces are kept, so "Name:A:B" stores Name to A. Keys from the second page come
                // after the first page's and overwrite its equal keys, while the map keeps the
                // order in which keys first appeared.
                oneInfo?.split("\r\n")?.forEach {
                    if (it.contains(":")) {
                        val type = it.split(":")
                        if (type.size >= 2) {
                            newInfo[type[0]] = type[1]
                        }
                    }
                }
                twoInfo?.split("\r\n")?.forEach {
                    if (it.contains(":")) {
                        val type = it.split(":")
                        if (type.size >= 2) {
                            newInfo[type[0]] = type[1]
                        }
                    }
                }
                newRecord.a4Image.info = newInfo
                newRecord.a4Image.isOcr = true
                localRepository.saveRecord(newRecord, updateTime = true, updateSize = true, *results.toTypedArray())
                // Make the whole scan take at least 2 seconds
                var t1 = System.currentTimeMillis() - t
                // For example, if the work took 500 ms the scan waits 1500 ms more; if it took
                // 2000 ms or longer it does not wait.
                t1 = 2000 - t1
                if (t1 > 0) {
                    delay(t1)
                }
                loading.value = false
                resultRecord.value = newRecord
                progress.postValue(100)
            }
                .onFailure {
                    // Failures that request reports reset the screen the same way the exception
                    // handler does.
                    loading.value = false
                    progress.postValue(-1)
                }
        }
    }

    fun cancelScan() {
        // Only loading is reset here, so progress keeps its last posted value.
        scanJob?.cancel("")
        loading.value = false
    }

    fun getRecordByIdAndFixPreVersion(id: String, block: (RCOcrRecordBean) -> Unit) {
        launch {
            request(true) {
                // An unknown id throws here, so block is never called for it.
                val record = localRepository.getRecordById(id)!!
                // Records without an image path are passed through fixPreVersion first. The code
                // keeps the original record when that call returns null.
                if (TextUtils.isEmpty(record.a4Image.imagePath)) {
                    val newRecord = fixPreVersion(record.ocrResult, record) ?: record
                    block.invoke(newRecord)
                } else {
                    block.invoke(record)
                }
            }

        }
    }
}
