package com.solnoren.aiocr.model.repository.impl

import android.util.Log
import com.solnoren.aiocr.model.bean.RCFileType
import com.solnoren.aiocr.model.bean.RCOcrConvert
import com.solnoren.aiocr.model.bean.RCOcrFileDownload
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCToPDFFileType
import com.solnoren.aiocr.model.bean.RCUploadPointPar
import com.solnoren.aiocr.model.bean.RCUploadparBeanOld
import com.solnoren.aiocr.model.ex.ApiException
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.model.repository.BaseRepository
import com.solnoren.aiocr.utils.FileUtils
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.core.data.network.api.ToolsApi
import app.ocr.data.source.remote.OcrResultApi
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class OcrRepositoryImpl(
    @JvmField val apiService: ToolsApi,
    @JvmField val bitmapSaver: OcrFileGateway,
    @JvmField val ocrApi: OcrRecordDao
) : BaseRepository(), OcrResultApi {

    /**
     * PDF导出转Excel、PPT
     */
    override suspend fun pdfToOffice(
        path: String, pdFType: RCToPDFFileType, pdfPaths: ArrayList<String>
    ): RCOcrRecordBean {
        val file = java.io.File(path)
        // 50 shl 20 is 50 × 1,048,576 = 52,428,800 bytes; larger files fail with 20009 before
        // anything is uploaded.
        if (file.length() > (50 shl 20)) throw OcrException(20009)

        // 图片list
        val imageFiles = bitmapSaver.listImageFiles(file)

        //上传PDF到服务器
        val upBean = RCUploadparBeanOld(
            unitype = "1",
            filetype = pdFType.type,
            filename = FileUtils.randomFileName(file.name)
        )
        val upResponse: RCUploadPointPar =
            apiService.uploadPoints(upBean.toRequestBody())
        val (taskTag, uploadKey, pageCount) = upResponse
        //上传图片
        for ((index, f) in imageFiles.withIndex()) {
            val body = f.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            execute {
                apiService.uploadFile(taskTag, uploadKey, pageCount, index, imageFiles.size, body)
            }
        }
        // 3. 轮询
        var sucResponse: RCOcrConvert? = null
        // Up to 35 queries with 1 s waits after the first two and 2 s after the rest, about 68 s
        // at most; if none succeeds the loop just ends and the download still runs.
        for (i in 1..35) {
            // A failed query is only logged, so sucResponse keeps its last value and a null
            // response keeps the polling going.
            runCatching {
                sucResponse = apiService.queryConvertResult(taskTag, 0)
            }.onFailure { e -> Log.e("OcrRepositoryImpl", "quickocrForBigImage: ", e) }

            val response = sucResponse
            if (response != null && response.isSuccess()) break
            // only code 20000 keeps the polling going
            if (response != null && response.code != 20000) {
                throw ApiException(response.requestUrl, response.code, response.message)
            }
            delay(if (i < 3) 1000L else 2000L)
        }
        //下载文件
        val convert: RCOcrFileDownload = execute { apiService.fileDownload(taskTag) }
        val dUrl = convert.downurl
        val content = fetchContent(dUrl)
        // Only EXCEL and PPT are mapped explicitly; every other target type is treated as Word.
        val fileType = when (pdFType) {
            RCToPDFFileType.EXCEL -> RCFileType.XLS
            RCToPDFFileType.PPT -> RCFileType.PPT
            else -> RCFileType.DOC
        }

        val type = when (pdFType) {
            RCToPDFFileType.EXCEL -> RCOcrType.Pdf2Excel
            RCToPDFFileType.PPT -> RCOcrType.Pdf2PPT
            else -> RCOcrType.Pdf2Word
        }
        // pdfPaths must not be empty, because pdfPaths[0] throws on an empty list.
        val recordBean = RCOcrRecordBean(
            LocalHelper.dateFormat(type.des),
            ocrType = type,
            originalFile = pdfPaths[0],
            status = 1
        )
        // Every PDF path gets its own result, but all share the one task tag, download URL and
        // fetched content.
        val results = ArrayList<RCOcrResultBean>()
        for (s in pdfPaths) {
            results.add(
                RCOcrResultBean(
                    taskType = type,
                    fileType = fileType,
                    parId = recordBean.id,
                    taskTag = taskTag,
                    filename = dUrl,
                    txtContentLine = content,
                    originalFile = s,
                    currentFilePath = s
                )
            )
        }
        recordBean.ocrResult = results
        return recordBean
    }

    /**
     * The passed bean is filled in place and returned, not copied.
     */
    override suspend fun ocrErasePage(bean: RCOcrResultBean): RCOcrResultBean {
        // A downloaded file is preferred and the original is the fallback.
        val printfile = bean.downloadFile ?: bean.originalFile
        val previewData = BitmapUtils.getCompressBitmapFromPath(printfile, 720)
        val printingFile = bitmapSaver.saveBitmapToFile(previewData)
        val response =
            quickOcr(RCOcrType.CameraWords, bean.langType, printingFile, bean.isVerticalWords)
        val wordsPosition = response.wordpostion
        val imageSize = response.imagesize
        val oneLine = response.txtcontent
        val memoryWords = response.smartText
        bean.taskTag = response.tasktag
        bean.txtContentLine = oneLine.trim()
        bean.txtContentSmart = memoryWords.trim()
        // Null positions or size leave the bean's earlier values in place.
        wordsPosition?.let { bean.wordsPosition = it }
        imageSize?.let { bean.imageSize = it }
        return bean
    }
}
