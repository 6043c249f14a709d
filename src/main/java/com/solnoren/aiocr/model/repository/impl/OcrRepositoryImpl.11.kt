package com.solnoren.aiocr.model.repository.impl

import app.core.data.network.api.ToolsApi
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.remote.OcrResultApi
import android.util.Log
import com.solnoren.aiocr.model.bean.RCFileType
import com.solnoren.aiocr.model.bean.RCOcrBean
import com.solnoren.aiocr.model.bean.RCOcrConvert
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUploadparBeanOld
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.repository.BaseRepository
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.exception.AppException
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class OcrRepositoryImpl(
        private val handleRCApi: ToolsApi,
        private val ocrFileRepository: OcrFileGateway,
        private val ocrApi: OcrRecordDao
) : BaseRepository(), OcrResultApi {

    override suspend fun saveEnlargedCropFile(rcocrResultBean: RCOcrResultBean) {
        var bitmap = handleCorpOptions(rcocrResultBean)
        // Both sides must be between 32 and 2048 inclusive. The check runs before saving, so a
        // rejected crop leaves no file.
        if (bitmap.width < 32 || bitmap.height < 32) {
            throw OcrException(20011)
        }
        if (bitmap.width > 2048 || bitmap.height > 2048) {
            throw AppException("请上传分辨率小于2048*2048的图片")
        }
        val f = ocrFileRepository.saveBitmap(bitmap)
        rcocrResultBean.cropFile = f.absolutePath
    }

    /**
     * 长图快速识别
     */
    suspend fun longQuickocr(rcocrResultBean: RCOcrResultBean): RCOcrBean {
        val ocrType = rcocrResultBean.ocrType
        rcocrResultBean.longPicture = true
        //获取文件类型，quick 返回类型需要和ocr一致
        var rCFileType = when (ocrType) {
            RCOcrType.TabularOcr -> RCFileType.XLS
            RCOcrType.TableOcr -> RCFileType.DOCX
            else -> RCFileType.TXT
        }

        // Quick OCR always reads the first page.
        val pageIndex = 1

        /**
         * 当前长图有问题需要切割
         */
        val file = File(rcocrResultBean.cropFile)
        val fileList = ocrFileRepository.listImageFiles(file)

        /**
         * 获取上传的point
         */
        var esuploadType = when (ocrType) {
            RCOcrType.HandWriteOcr -> "ocrhand"
            else -> {
                if (ocrType.ocr.contains("jpg2")) {
                    "ocrticket"
                } else {
                    "ocr"
                }
            }
        }

        // The ticket is sent only for "jpg2" types, the same ones that use the "ocrticket" upload
        // point.
        var ticket: String? = if (ocrType.ocr.contains("jpg2")) {
            ocrType.ocr
        } else {
            null
        }
        var rcUploadparBeanOld = handleRCApi.uploadPoints(RCUploadparBeanOld(esuploadType, fileName = FileUtils.randomFileName(file.name), fileType = rCFileType.suffix, ticket = ticket).toRequestBody())

        val (tasktag, uploadpoint, responseFileName) = rcUploadparBeanOld
        // Chunks are sent in list order; the index is the chunk position and fileList.size the
        // total the server expects.
        fileList.forEachIndexed { index, fileitem ->
            val requestBody = fileitem.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            apiCall {
                handleRCApi.uploadFileChunk(fileList.size, tasktag, responseFileName, uploadpoint, index, requestBody)
            }
        }
        var rCOcrConvert: RCOcrConvert? = null
        // Polls up to 35 times: the first two waits are 1 s, later ones 2 s, so a task that never
        // succeeds waits about 68 s in total. A failed call is logged and polling goes on.
        for (index in 1 until 36) {
            var delayTime = 1000L
            if (index >= 3) {
                delayTime = 2000L
            }
            try {
                rCOcrConvert = handleRCApi.quickocr(tasktag, pageIndex)
            } catch (t: Throwable) {
                Log.e("OcrRepositoryImpl", "quickocrForBigImage: ", t)
            }
            if (rCOcrConvert != null && rCOcrConvert.isSuccess) {
                    break
            }
            //延时毫秒
            delay(delayTime)
        }
        var ocrBean = RCOcrBean()
        // Text results come back inline from the last poll. If no poll returned anything, TXT also
        // falls through to fetching a download URL.
        if (rCFileType == RCFileType.TXT && rCOcrConvert != null) {
            ocrBean.tasktag = tasktag
            ocrBean.txtcontent = rCOcrConvert?.txtcontent.orEmpty()
            return ocrBean
        }
        var downLoadUrlRc = apiCall {
            handleRCApi.downLoadUrl(tasktag)
        }

        ocrBean.tasktag = tasktag
        ocrBean.downurl = downLoadUrlRc.downurl
        return ocrBean
    }

}
