package com.solnoren.aiocr.model.repository.impl

import app.core.data.network.api.OcrApi
import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ServerTimeApi
import app.core.data.network.api.ToolsApi
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.remote.OcrResultApi
import android.text.TextUtils
import android.util.Log
import com.solnoren.aiocr.model.bean.PhotoRepairTaskResponse
import com.solnoren.aiocr.model.bean.RCAddTransTaskResponse
import com.solnoren.aiocr.model.bean.RCFileInfoBean
import com.solnoren.aiocr.model.bean.RCMergeWordBody
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.repository.BaseRepository
import java.io.File
import kotlinx.coroutines.delay

class OcrRepositoryImpl(
    val ocrFileService: OcrApi,
    val ocrService: ToolsApi,
    val localService: OcrRecordDao,
    val ocrRecordDao: OcrFileGateway,
    val objectRecognitionService: PhotoRepairApi,
    timeService: ServerTimeApi
) : BaseRepository(timeService), OcrResultApi {

    // Collects every file below the given path (or the path itself if it is a file)
    fun collectFiles(file: File, files: ArrayList<File>) {
        if (file.isFile) {
            files.add(file)
        } else {
            // listFiles returns null for unreadable directories. Those are skipped rather than
            // failing.
            file.listFiles()?.forEach {
                collectFiles(it, files)
            }
        }
    }

    // Polls the repair task; keeps polling while the server answers with code 100602
    suspend fun pollPhotoRepairTaskState(attempts: Int, intervalMs: Long, taskTag: String): PhotoRepairTaskResponse? {
        // Zero or negative attempts return null without any request.
        if (attempts < 1) return null
        var lastResponse: PhotoRepairTaskResponse? = null
        repeat(attempts) {
            runCatching {
                lastResponse = objectRecognitionService.fetchRepairResult(taskTag)
            }.onFailure { it.printStackTrace() }
            // A failed fetch keeps the previous response, so one network error does not end
            // polling that was already waiting on 100602.
            if (lastResponse != null && lastResponse!!.isSuccess) {
                return lastResponse
            }
            // Any code other than success or 100602 ends polling at once with OcrException(20012).
            if (lastResponse != null && lastResponse!!.code != 100602) {
                throw OcrException(20012)
            }
            delay(intervalMs)
        }
        // Every attempt was used up. This may be a non-success 100602 response, or null if no call
        // returned, so callers must check isSuccess. The delay also runs after the last attempt.
        return lastResponse
    }

    override suspend fun mergeWord(ocrResults: ArrayList<RCOcrResultBean>, localUUID: String): Boolean {
        if (ocrResults.isEmpty()) return false

        val fileInfos = arrayListOf<RCFileInfoBean>()
        val tempOcrList = arrayListOf<RCOcrResultBean>()
        // Keep only results that have a downloadable OCR file
        ocrResults.forEach { bean ->
            if (bean.isHaveOcr && !TextUtils.isEmpty(bean.downloadUrl)) {
                tempOcrList.add(bean)
                fileInfos.add(RCFileInfoBean(downurl = bean.downloadUrl!!))
            }
        }

        var mergeFile: RCAddTransTaskResponse? = null
        Log.i("OcrRepositoryImpl", "mergeWord11111: $fileInfos${fileInfos.size}")
        if (fileInfos.isEmpty()) return false

        var mergeTaskTag: String?
        var mergeDownloadUrl: String?
        if (fileInfos.size == 1) {
            // A single file needs no merging
            mergeDownloadUrl = tempOcrList[0].downloadUrl
            // The only usable result may not be ocrResults[0], yet the merged entry still takes
            // cropFile, ocrType and recordId from index 0.
            mergeTaskTag = tempOcrList[0].taskTag
        } else {
            val mergeBody = RCMergeWordBody("urlmerge", fileInfos)
            mergeFile = safeApiCall {
                ocrService.addTranslateTask(mergeBody.toRequestBody())
            }
            Log.i("OcrRepositoryImpl", "mergeWord22222: $mergeFile")
            val taskTag = mergeFile.tasktag
            // Wait for the merge task to finish
            val queryMergeWordTask = pollTaskState(35, 1500, taskTag, 1)
            Log.i("OcrRepositoryImpl", "mergeWord33322: $queryMergeWordTask")
            mergeDownloadUrl = if (queryMergeWordTask?.isSuccess == true) {
                val merge = safeApiCall { downloadMergedFile(mergeFile) }
                merge.downurl
            } else {
                null
            }
            mergeTaskTag = mergeFile.tasktag
        }
        // This returns false when the merge task did not succeed, leaving the list unchanged.
        if (TextUtils.isEmpty(mergeDownloadUrl) || TextUtils.isEmpty(mergeTaskTag)) return false
        val mergeSavePath = handlerDownload(mergeDownloadUrl, localUUID)
        Log.i("OcrRepositoryImpl", "mergeWord444444: $mergeSavePath")
        // The merged result replaces the first entry of the list
        val originBean = RCOcrResultBean(
            cropFile = ocrResults[0].cropFile,
            ocrType = ocrResults[0].ocrType,
            recordId = ocrResults[0].recordId,
            taskTag = mergeTaskTag,
            downloadUrl = mergeDownloadUrl,
            mergeUrl = mergeSavePath
        )
        Log.i("OcrRepositoryImpl", "mergeWord555555: $originBean")
        var wordText = ""
        // Text from every OCR'd result is joined without a separator. This includes results
        // dropped above for lacking a download URL.
        ocrResults.forEach { bean ->
            if (bean.isHaveOcr && !TextUtils.isEmpty(bean.textContent)) {
                wordText += bean.textContent
            }
        }
        originBean.setTxtContentLine(wordText)
        originBean.setTxtContentSmart(wordText)
        // This mutates the caller's list in place. Entries after index 0 are kept.
        ocrResults[0] = originBean
        return true
    }

}
