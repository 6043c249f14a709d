package com.solnoren.aiocr.model.repository.impl

import app.core.data.network.api.ToolsApi
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.remote.OcrResultApi
import core.util.app.ext.common.checkTaskState
import core.util.app.ext.common.runInScope
import android.text.TextUtils
import android.util.Log
import com.solnoren.aiocr.model.bean.PixabayImage
import com.solnoren.aiocr.model.bean.PixabayImageBean
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.model.bean.RCFileType
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrConvert
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.TransformInterfaceDataProvider
import com.solnoren.aiocr.model.ex.ApiException
import com.solnoren.aiocr.model.ex.CorrectionException
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.model.repository.BaseRepository
import com.solnoren.aiocr.utils.FileUtils
import java.io.File
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * OCR数据仓库
 */
class OcrRepositoryImpl(
    private val apiService: ToolsApi,
    private val bitmapSaver: OcrFileGateway,
    private val ocrApi: OcrRecordDao,
) : BaseRepository(), OcrResultApi {

    override suspend fun errorCorrection(bean: RCOcrResultBean): RCCorrectionResponse {
        var srcText = bean.tempText
        // Empty text is rejected with code 400001 before any request is sent.
        if (TextUtils.isEmpty(srcText)) {
            throw CorrectionException(400001)
        }

        // 按每段 2000 字切分文本
        val texts = ArrayList<String>()
        // Splits into chunks of at most 2000 characters, so 4500 characters become 2000, 2000 and
        // 500, and exactly 2000 stays one chunk.
        while (srcText.length > 2000) {
            val substring = srcText.substring(0, 2000)
            texts.add(substring)
            srcText = srcText.substring(2000)
        }
        texts.add(srcText)

        return callApi {
            texts.errorCorrectionBlock(apiService)
        }
    }

    override suspend fun ofd2pdf(downloadUrl: String): RCOcrResultBean {
        val dirPath = downloadUrl
        val fileDirPath = File(dirPath)
        val childImages = bitmapSaver.listImageFiles(fileDirPath)
        val fixUploadBean = TransformInterfaceDataProvider.fixUploadBean(
            FileUtils.getFileSuffix(fileDirPath.name),
            null,
            RCOcrType.OFD2PDF
        )
        // fileId, uploadKey and interval from this call are shared by every part upload and by the
        // polling below.
        val (fileId, uploadKey, interval) = apiService.uploadPoints(fixUploadBean.toRequestBody())
        // Parts are uploaded one at a time in list order, with 1-based part numbers and the total
        // part count sent with each part.
        childImages.forEachIndexed { index, file ->
            val mediaType = ("application/octet-stream").toMediaType()
            val requestBody: RequestBody = file.asRequestBody(mediaType)
            callApi {
                apiService.uploadOfd(
                    childImages.size,
                    fileId,
                    interval,
                    uploadKey,
                    (index + 1).toString(),
                    requestBody
                )
            }
        }

        var state: RCOcrConvert? = null

        //文件转换处理
        //轮询转换状态，间隔逐步加长
        var i = 1
        // Polling ends only on success or on a state whose code is not 20000.
        while (true) {
            // Polls 1–4 wait 2 s, polls 5–10 wait 3 s, and later polls wait 5 s, so ten polls take
            // about 26 s of waiting.
            val delayTime = when (i) {
                in 1..4 -> 2000L
                in 5..10 -> 3000L
                else -> 5000L
            }
            // A failed poll is only logged, and state keeps the previous poll's value, so the loop
            // keeps retrying.
            try {
                state = apiService.checkTaskState(fileId, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (state?.isSuccess == true) {
                val download = callApi {
                    apiService.downloadOfd(fileId)
                }
                val locUrl = download.downurl
                val handlerDownload =
                    handlerDownload(locUrl, LocalHelper.dateFormat(RCOcrType.OFD2PDF.des))
                return RCOcrResultBean(
                    RCOcrType.OFD2PDF,
                    file = RCFileType.PDF,
                    content = "",
                    code = fileId,
                    downloadUrl = locUrl,
                    directory = handlerDownload,
                    sourceUrl = dirPath
                )
            }
            // A null state means no poll has succeeded yet, so polling goes on.
            state?.let {
                if (it.code != 20000) {
                    throw ApiException(it.requestUrl, it.code, it.message)
                }
            }
            i++
            delay(delayTime)
        }
    }

    /**
     * Any failure returns an empty list instead of throwing.
     */
    override suspend fun queryImageList(key: String): List<PixabayImage> {
        try {
            val responseBook: PixabayImageBean =
                apiService.searchImages(
                    "https://pixabay.com/api/",
                    "YOUR_PIXABAY_API_KEY",
                    "zh",
                    "photo",
                    4,
                    key
                )
            return responseBook.hits
        }catch (e: Exception){
            e.printStackTrace()
            Log.e("OcrRepositoryImpl", "queryImageList: ",e )
        }
        return emptyList()
    }

    override suspend fun pdf2ImagePreview(
        type: RCOcrType,
        uri: String,
        firstValue: String?,
        authCode: String,
        listener: ((Int) -> Unit)?
    ): List<RCOcrResultBean> {
        val beans = mutableListOf<RCOcrResultBean>()
        val dirPath = FileUtils.getDownloadDir().absolutePath + File.separator + authCode
        val imgList: MutableList<String> = mutableListOf()
        runInScope {
            val pdfRenderHelper = PdfRenderHelper(uri, firstValue, dirPath)
            pdfRenderHelper.saveBitmapPagesToDirectory(false, listener) {
                // Pages with no saved path are skipped.
                if (it != null){
                    imgList.add(it)
                }
            }
            pdfRenderHelper.close()
        }
        // uniqueId is the position among the kept images, so it can differ from the page number
        // when pages were skipped.
        imgList.forEachIndexed {i,it2->
            RCOcrResultBean(
                ocrType = type,
                langType = RCLangType.CHN_ENG,
                content = "",
                directory = uri,
                imgDownloadUrl = it2,
                sourceUrl = it2,
                uniqueId = i
            ).run {
                beans.add(this)
            }
        }
        return beans
    }
}
