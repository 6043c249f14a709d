package com.solnoren.aiocr.model.repository.impl

import app.common.util.network.ext.queryTaskState
import app.common.util.network.ext.withIO
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ToolsApi
import app.ocr.data.source.remote.OcrResultApi
import android.text.TextUtils
import android.util.Log
import com.solnoren.aiocr.model.bean.OldPhotoRepairAsyncResponse
import com.solnoren.aiocr.model.bean.PhotoRepairTaskResponse
import com.solnoren.aiocr.model.bean.RCFileType
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrBean
import com.solnoren.aiocr.model.bean.RCOcrConvert
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUploadparBeanOld
import com.solnoren.aiocr.model.bean.UploadPhotoChuckResponse
import com.solnoren.aiocr.model.ex.ApiException
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.repository.BaseRepository
import com.solnoren.aiocr.utils.FileUtils
import java.io.File
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class OcrRepositoryImpl(
    private val apiService: ToolsApi,
    private val bitmapSaver: OcrFileGateway,
    private val ocrApi: OcrRecordDao,
    private val photoRepairApi: PhotoRepairApi
):OcrResultApi, BaseRepository() {


    override suspend fun enlargedPhoto(type: Int, bean: RCOcrResultBean) {
        val file = File(bean.displayImage)
        // The image is split into chunks that are uploaded one by one
        val chunkFiles = bitmapSaver.splitFile(file)
        val suffix = FileUtils.getFileSuffix(file.absolutePath)
        val md5 = withIO { FileUtils.getFileMd5(file) }
        if (TextUtils.isEmpty(md5)) {
            throw OcrException(20012)
        }
        var url = ""
        if (chunkFiles.isNotEmpty()) {
            chunkFiles.forEachIndexed { index, chunkFile ->
                val pair = buildChunkUploadParams(chunkFile, md5!!, 1048576, chunkFiles.size, index, suffix)
                val response: UploadPhotoChuckResponse = photoRepairApi.uploadPhotoChunk(pair.first, pair.second)
                // Only the response of the finished upload carries the url of the whole image
                if (response.isSuccess() && response.done == 1) {
                    url = response.url
                }
                Log.d("OcrRepositoryImpl", "enlargedPhoto() called with: index = $index, file = $response")
            }
        }
        // An empty url means no chunk reported done == 1, including when splitFile returned no
        // chunks.
        if (TextUtils.isEmpty(url)) {
            throw OcrException(20012)
        }
        val asyncResponse: OldPhotoRepairAsyncResponse = photoRepairApi.repairPhotoAsync(type, url)
        val taskId = asyncResponse.task_id
        val taskResponse: PhotoRepairTaskResponse? = pollPhotoRepairTaskState(90, 2500L, taskId)
        if (taskResponse == null || !taskResponse.isSuccess()) {
            throw OcrException(20012)
        }
        // Only a successful task reply gets this far, so its video_url is the download source.
        bean.downloadFile = downloadFile(taskResponse.video_url)
    }

    suspend fun pollTaskState(tryCount: Int, delayMillis: Long, taskId: String, userType: Int): RCOcrConvert? {
        var resultBean: RCOcrConvert? = null
        (1..tryCount).forEach { _ ->
            try {
                resultBean = apiService.queryTaskState(taskId, userType)
            }catch (throwable :Throwable){
                throwable.printStackTrace()
            }
            if (resultBean != null && resultBean!!.isSuccess()) {
                return resultBean
            }
            // A non-success reply with code 20000 is treated as "keep polling"; any other
            // non-success code ends polling with an ApiException.
            if (resultBean != null && resultBean!!.code != 20000) {
                throw ApiException(resultBean!!.requestUrl, resultBean!!.code, resultBean!!.message)
            }
            delay(delayMillis)
        }
        // After tryCount attempts this returns the last reply, which may be null or still
        // unfinished, so callers must check isSuccess themselves.
        return resultBean
    }

    override suspend fun fetchToken(fileFullName: String, suffix: String): String {

        val file = File(fileFullName)
        // The limit is 52,428,800 bytes (50 MiB). File.length() returns 0 for a missing file, so a
        // missing path passes this check.
        if (file.length() > (1024 * 1024 * 50)) {
            throw OcrException(20009)
        }

        val fileName = file.name
        val randomName = FileUtils.randomFileName(fileName)
        val param = RCUploadparBeanOld(filename = randomName)
        param.tasktype = "img2jpg"
        param.fileversion = "hdim"
        param.outputfileextension = suffix

        val taskId = handlerTask(fileFullName, param)
        return taskId

    }

    override suspend fun quickOcr(
        ocrType: RCOcrType,
        rcLangType: RCLangType,
        file: File,
        isForceReque: Boolean):RCOcrBean?{
        // The whole file is sent as an untyped octet-stream body.
        val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        val type: Int
        when (ocrType) {
            RCOcrType.Table -> type = RCFileType.XLS.type
            RCOcrType.Word, RCOcrType.PdfConvert -> type = RCFileType.DOCX.type
            else -> type = RCFileType.TXT.type
        }
        var type1 = type

        // ErasePage replaces the type picked above with 7.
        if (ocrType == RCOcrType.ErasePage) {
            type1 = 7
        }
        return request<RCOcrBean> { quickOcrBlock(ocrType,isForceReque,this@OcrRepositoryImpl,rcLangType,file,type1,requestFile) }
    }

    private suspend inline fun quickOcrBlock(ocrType: RCOcrType, isForceReque: Boolean, repo: OcrRepositoryImpl, rcLangType: RCLangType, file: File, type1: Int, requestFile: RequestBody): RCOcrBean {
        if (ocrType.isEnablePDF2Excel()) {
            return cadWhenEnable(ocrType, isForceReque, repo, rcLangType, file, type1, requestFile)
        } else {
            return dsgPdfNtoE(ocrType, isForceReque, repo, rcLangType, file, type1, requestFile)
        }
    }

}
