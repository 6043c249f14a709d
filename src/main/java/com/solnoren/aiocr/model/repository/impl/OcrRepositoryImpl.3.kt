package com.solnoren.aiocr.model.repository.impl

import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ToolsApi
import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.remote.OcrResultApi
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.text.TextUtils
import android.util.Log
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.ex.ApiException
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.repository.BaseRepository
import com.solnoren.aiocr.utils.FileUtils
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class OcrRepositoryImpl(
    private val apiService: ToolsApi,
    private val ocrApi: OcrRecordDao,
    private val bitmapSaver: OcrFileGateway,
    private val photoRepairApi: PhotoRepairApi
) : BaseRepository(), OcrResultApi {
    /**
     * 分段上传文件
     */
    suspend fun uploadFile(path: String): String {
        var finalUrl = ""
        // 1 MiB = 1,048,576 bytes, sent as a parameter with each chunk.
        val chunkSize = 1 * 1024 * 1024
        val file = File(path)
        // 1. 分割文件为小块
        val chunkFiles = bitmapSaver.listImageFiles(file)
        // 2. 提前算文件md5
        val ext = FileUtils.getFileExtension(file.absolutePath)
        // The MD5 covers the whole file, not a chunk, and goes with every chunk; an empty result
        // aborts before anything is uploaded.
        val md5 = ViewVisibilityUtils.withIO { md5Of(file) }
        if (TextUtils.isEmpty(md5)){
            throw OcrException(20012)
        }
        // 3. 逐块上传
        chunkFiles.forEachIndexed { index, chunkFile ->
            val (params, fileParts) = buildChunkUploadParams(chunkFile, md5!!, chunkSize, chunkFiles.size, index, ext)
            val result = photoRepairApi.uploadChunk(params, fileParts)
            // Only a chunk whose response reports done == 1 sets the URL; if no chunk ever does,
            // the check after the loop throws 20012.
            if (result.isSuccess && result.done == 1) {
                finalUrl = result.url
            }
            Log.d(TAG, "enlargedPhoto() called with: index = $index, file = $result")
        }

        if (!finalUrl.isNotEmpty()) {
            throw OcrException(20012)
        }
        return finalUrl

    }

    /** 文本翻译，按 2000 字切片后依次请求，任一片失败即抛出异常 **/
    override suspend fun startTran(translateType: String, purposeType: String, text: String): String {
        val chunks = mutableListOf<String>()
        var s = text
        // Splits into 2000-character slices, e.g. 4500 characters become 2000, 2000 and 500. Empty
        // text still yields one empty chunk, so one request is always made.
        while (s.length > 2000) {
            chunks.add(s.substring(0, 2000))
            s = s.substring(2000)
        }
        chunks.add(s)
        val sb = StringBuilder()
        for (chunk in chunks) {
            // The token is sent only for a VIP with a non-empty token, and is read again for every
            // chunk.
            val usertoken = if (AppSettings.getUserPref().isVip && !TextUtils.isEmpty(AppSettings.getUserPref().usertoken)) {
                AppSettings.getUserPref().usertoken
            } else {
                null
            }
            val check = apiService.translateText(translateType, purposeType, chunk, usertoken)
            if (check.isSuccess) {
                sb.append(check.txtcontent)
            } else {
                throw ApiException(check.requestUrl, check.code, check.message)
            }
        }
        return sb.toString()
    }

    /**
     * 黑白照片上色
     */
    override suspend fun paintBWPhoto(bean: RCOcrResultBean) {
        val mTargetBitmap = handleCorpOptions(bean)
        val width: Int
        val height: Int
        // Width becomes the shorter side and height the longer, so the checks below ignore
        // orientation.
        if (mTargetBitmap.width < mTargetBitmap.height) {
            width = mTargetBitmap.width
            height = mTargetBitmap.height
        } else {
            width = mTargetBitmap.height
            height = mTargetBitmap.width
        }
        val bl = height.toFloat() / width
        // Rejects a short side under 10 px or a side ratio above 4, e.g. 100×500 gives 5.
        if (width < 10 || bl > 4) {
            throw OcrException(20011)
        }
        val maxWidth = 5000
        val maxHeight = 5000
        val retBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(mTargetBitmap, maxWidth, maxHeight)
        if (retBitmap == null) {
            throw OcrException(20011)
        }
        val cropFile = bitmapSaver.saveBitmap(retBitmap)
        bean.cropFile = cropFile.absolutePath
        // 5 × 1,048,576 = 5,242,880 bytes.
        if (cropFile.length() > (5 * (1024 * 1024f)).toLong()) {
            ViewVisibilityUtils.withIO { compressOversized(cropFile, bean) }
        }
        val fileName = FileUtils.getBaseName(bean.cropFile)
        val mRequestBody1 = File(bean.displayImage).asRequestBody()
        val result = photoRepairApi.uploadPhotoColor(fileName, mRequestBody1)
        val mBitmap = BitmapUtils.getBitmapFromBase64(result.image)
        val downloadFile = bitmapSaver.saveBitmap(mBitmap)
        bean.downloadFile = downloadFile.absolutePath
    }

    companion object {
        private const val TAG = "OcrRepositoryImpl"
    }
}
