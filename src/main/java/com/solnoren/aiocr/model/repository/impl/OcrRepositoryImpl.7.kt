package com.solnoren.aiocr.model.repository.impl

import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.remote.OcrResultApi
import core.common.util.ext.io.asFormField
import core.common.util.ext.io.saveBitmap
import core.common.util.ext.io.toFileBody
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.OldPhotoRepairAsyncResponse
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.repository.BaseRepository
import com.solnoren.aiocr.utils.FileUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

class OcrRepositoryImpl(
    val bitmapSaver: OcrFileGateway,
    val ocrApi: OcrRecordDao
) : BaseRepository(), OcrResultApi {

    /**
     * 对ocr进行操作,滤镜,旋转,裁剪
     */
    suspend fun handleCorpOptions(ocrResultBean: RCOcrResultBean): Bitmap {
        // Steps run in a fixed order: filter, then rotate, then crop. The crop points are worked
        // out on the rotated bitmap, so moving the rotation after the crop would apply the points
        // to the wrong frame.
        var bitmap = BitmapFactory.decodeFile(ocrResultBean.displayImage)
        val rcFilter: RCFilter = ocrResultBean.filter
        val customFilter: CustomFilter = ocrResultBean.customFilter
        bitmap = BitmapUtils.filterBitmap(bitmap, rcFilter, customFilter)
        val rotate = ocrResultBean.rotate
        bitmap = BitmapUtils.rotateBitmap(bitmap, rotate)
        val isCropAll = ocrResultBean.isCropAll
        val points = ocrResultBean.points
        val pointFs = BitmapUtils.calcCropPoints(bitmap, isCropAll, points)
        return BitmapUtils.cropBitmap(bitmap, pointFs)
    }

    override suspend fun oldPhotoRepair(ocrResultBean: RCOcrResultBean) {
        val bitmap = handleCorpOptions(ocrResultBean)
        // Results of 32 px or less on either side are rejected before any scaling, saving or
        // upload.
        if (bitmap.width <= 32 || bitmap.height <= 32) {
            throw OcrException(20021)
        }
        // Larger images are scaled down to fit within 2048 x 2048. A null result aborts with
        // 20011.
        val scaleBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(bitmap, 2048, 2048)
        if (scaleBitmap == null) {
            throw OcrException(20011)
        }
        val file = bitmapSaver.saveBitmap(scaleBitmap)
        // cropFile must be set first, because the upload name comes from this saved file's base
        // name.
        ocrResultBean.cropFile = file.absolutePath
        val name = FileUtils.getBaseName(ocrResultBean.cropFile)

        val asyncResp = apiCall {
            ocrApi.oldPhotoRepairAsync(name, ocrResultBean)
        } as OldPhotoRepairAsyncResponse
        // 轮询修复任务状态，成功后下载生成的视频
        val taskState = pollPhotoRepairTaskState(90, 2500, asyncResp.task_id)
        // A missing task state and a failed task state both end in the same 20012 error.
        if (taskState == null || !taskState.isSuccess) {
            throw OcrException(20012)
        }
        ocrResultBean.downloadFile = downloadVideo(taskState.video_url)
    }

    fun buildChunkUploadParams(
        file: File,
        fileMd5: String,
        chunkSize: Int,
        chunkCount: Int,
        chunkIndex: Int,
        chunkExt: String
    ): Pair<MutableMap<String, RequestBody>, MultipartBody.Part> {
        val map = HashMap<String, RequestBody>()
        map["filemd5"] = fileMd5.asFormField()
        map["chunksize"] = chunkSize.toString().asFormField()
        map["chunkcount"] = chunkCount.toString().asFormField()
        map["chunkindex"] = chunkIndex.toString().asFormField()
        map["chunkext"] = chunkExt.asFormField()

        // 文件名按UTF-8进行URL编码，失败时沿用原文件名
        var filename = file.name
        try {
            // URLEncoder uses form encoding, so "a b.jpg" is sent as "a+b.jpg".
            filename = URLEncoder.encode(file.name, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val part = MultipartBody.Part.createFormData(
            "file", filename,
            file.toFileBody()
        )
        return Pair(map, part)
    }

}
