package com.solnoren.aiocr.model.repository.impl

import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ToolsApi
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import core.data.source.module.repository.OcrRepository
import com.solnoren.aiocr.model.bean.ObjectRecognizeResultResponse
import com.solnoren.aiocr.model.bean.RCOcrConvert
import com.solnoren.aiocr.model.bean.RCUploadparBeanOld
import com.solnoren.aiocr.model.ex.ApiException
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.repository.BaseRepository
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class OcrRepositoryImpl(
    val apiService: ToolsApi,
    val photoRepairApi: PhotoRepairApi,
    val bitmapSaver: OcrFileGateway,
    val ocrApi: OcrRecordDao
) : BaseRepository(), OcrRepository {

    private suspend fun handlerDownload(url: String?, fileName: String? = null): String {
        if (url.isNullOrEmpty()) {
            return ""
        }
        // Only the part before "?" goes to exportDocument; the full URL is still fetched.
        val downloadUrls = url.split("?")
        if (downloadUrls.isEmpty()) {
            return ""
        }
        val body = serverTimeApi.fetchExport(url)
        val file = bitmapSaver.exportDocument(body, downloadUrls[0], fileName)
        if (!file.exists()) {
            throw OcrException(20007)
        } else {
            return file.absolutePath
        }
    }

    private suspend fun handlerTask(path: String, uploadPar: RCUploadparBeanOld): String {
        val file = File(path)
        val list = bitmapSaver.listImageFiles(file)
        val uploadPointPar = apiService.uploadPoints(uploadPar.toRequestBody())
        val (taskId, uploadKey, uploadType) = uploadPointPar
        for ((index, uploadFile) in list.withIndex()) {
            val mRequestBody = uploadFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            executeRequest {
                handlerTaskUpload(list, taskId, uploadType, uploadKey, index, mRequestBody)
            }
        }
        // 轮询任务状态，查询间隔逐渐加大
        var state: RCOcrConvert? = null
        var num = 1
        while (true) {
            // Attempts 1–4 wait 2 s, 5–10 wait 3 s, later ones 5 s, so the first ten polls add 26
            // s of delay. The loop ends only on success or on a code other than 20000.
            val interval = if (num in 1..4) {
                2000L
            } else if (num in 5..10) {
                3000L
            } else {
                5000L
            }
            // A thrown query is only logged, and the previous state is kept, so a network error
            // costs one more round.
            try {
                state = apiService.queryPointsState(taskId, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (state?.isSuccess == true) {
                val download = executeRequest {
                    handlerTaskDownload(taskId)
                }
                return handlerDownload(download.downurl)
            } else {
                // A non-success state with code 20000 means the task is still running, so polling
                // goes on.
                if (state != null && state.code != 20000) {
                    throw ApiException(
                        state.requestUrl,
                        state.code,
                        state.message,
                    )
                }
            }
            num++
            delay(interval)
        }
    }

    private suspend fun pollObjectRecognizeTaskState(
        maxAttempts: Int,
        intervalMillis: Long,
        taskId: String
    ): ObjectRecognizeResultResponse {
        var resultResponse: ObjectRecognizeResultResponse? = null
        // If maxAttempts is zero or less, nothing is queried and OcrException(20012) is thrown.
        for (i in 1 until maxAttempts + 1) {
            try {
                resultResponse = photoRepairApi.queryTaskResult(taskId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (resultResponse?.isSuccess == true) {
                return resultResponse
            } else {
                // Code 100702 is the only non-success code that keeps polling.
                if (resultResponse != null && resultResponse.code != 100702) {
                    throw OcrException(20012)
                }
            }
            // The delay also runs after the last attempt, before the loop breaks.
            delay(intervalMillis)
            if (i == maxAttempts) {
                break
            }
        }
        // Any response left here has code 100702 and is not a success. It is returned rather than
        // thrown.
        return resultResponse ?: throw OcrException(20012)
    }
}
