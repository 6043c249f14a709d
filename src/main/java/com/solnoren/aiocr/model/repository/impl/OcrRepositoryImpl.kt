/*
 * Turns local images, PDFs, media files and text into server-processed results, and keeps the
 * result beans and history records in step. Most document flows share one pattern. First,
 * uploadPoints opens a task and returns three values. Next, the file is uploaded piece by piece
 * with an index and a count. Then taskState is polled, where code 20000 means keep waiting and any
 * other failing code throws ApiException. Last, the download address is fetched and the file is
 * saved through handlerDownload. Image flows first run the edit pipeline (filter, rotate, crop,
 * scale, compress) and store the result in cropFile before anything is uploaded. Photo repair
 * flows either decode a base64 image straight from the reply or poll an async task. Records go
 * through ocrApi and pages through the optional ocrResultDao, and createRecord must assign record
 * ids before addHistory stores them.
 */
package com.solnoren.aiocr.model.repository.impl

import app.core.data.network.api.OcrApi
import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ServerTimeApi
import app.core.data.network.api.ToolsApi
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.local.OcrResultDao
import com.solnoren.aiocr.model.bean.RCPdfConfig
import com.solnoren.aiocr.model.local.LocalPicToPDF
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
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import common.util.coroutine.ext.dispatch.withIo
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.FileUtils
import app.common.base.helper.TextSplitter
import com.solnoren.frame.exception.AppException
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.RequestBody.Companion.asRequestBody
import org.apache.commons.lang3.text.StrBuilder
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import com.solnoren.aiocr.model.ex.ApiException
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrConvert
import com.solnoren.aiocr.model.bean.RCOcrFileDownload
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.RCUploadPointPar
import com.solnoren.aiocr.model.bean.RCUploadparBeanOld
import com.solnoren.aiocr.model.bean.TransformInterfaceDataProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.solnoren.aiocr.model.bean.RCFileType
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCToPDFFileType
import com.solnoren.aiocr.model.bean.OldPhotoRepairAsyncResponse
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrBean
import com.solnoren.aiocr.model.bean.UploadPhotoChuckResponse
import okhttp3.RequestBody
import core.common.util.ext.io.asFormField
import core.common.util.ext.io.saveBitmap
import core.common.util.ext.io.toFileBody
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter
import okhttp3.MultipartBody
import java.net.URLEncoder
import app.image.magick.ImageProcessor
import kotlin.jvm.internal.Ref
import com.google.gson.Gson
import com.solnoren.aiocr.model.bean.ObjectRecognizeResultResponse
import com.solnoren.aiocr.model.bean.ObjectTags
import java.io.FileNotFoundException
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.PixabayImage
import com.solnoren.aiocr.model.bean.PixabayImageBean
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.model.ex.CorrectionException
import okhttp3.MediaType.Companion.toMediaType

/**
 * ocrResultDao defaults to null, and when it is absent no page rows are written by fetchOcrResult,
 * addHistory or batchSaveImage, while records are still inserted through ocrApi. serverTimeApi
 * goes to BaseRepository and also serves the raw downloads in handlerDownload.
 */
class OcrRepositoryImpl(
    val ocrFileService: OcrApi,
    val apiService: ToolsApi,
    val ocrApi: OcrRecordDao,
    val bitmapSaver: OcrFileGateway,
    val photoRepairApi: PhotoRepairApi,
    private val serverTimeApi: ServerTimeApi,
    private val ocrResultDao: OcrResultDao? = null
) : BaseRepository(serverTimeApi), OcrResultApi {

    // Collects every file below the given path (or the path itself if it is a file)
    fun collectFiles(file: File, files: ArrayList<File>) {
        // Recursion is depth-first, and files are appended in the order listFiles gives, which
        // File does not sort.
        if (file.isFile) {
            files.add(file)
        } else {
            // A directory that cannot be read makes listFiles return null, so it adds nothing and
            // raises no error.
            file.listFiles()?.forEach {
                collectFiles(it, files)
            }
        }
    }

    // Polls the repair task; keeps polling while the server answers with code 100602
    suspend fun pollPhotoRepairTaskState(attempts: Int, intervalMs: Long, taskTag: String): PhotoRepairTaskResponse? {
        // Zero or a negative count returns null without sending any request.
        if (attempts < 1) return null
        var lastResponse: PhotoRepairTaskResponse? = null
        repeat(attempts) {
            // A failed request leaves lastResponse holding the previous answer, so a pending
            // answer followed by a network error still counts as pending and the loop waits again.
            runCatching {
                lastResponse = photoRepairApi.fetchRepairResult(taskTag)
            }.onFailure { it.printStackTrace() }
            // The first successful answer ends the poll at once.
            if (lastResponse != null && lastResponse!!.isSuccess) {
                return lastResponse
            }
            // Any reply code other than 100602 ends the poll with OcrException(20012). A null
            // response, which happens only while every request so far has failed, just waits for
            // the next try.
            if (lastResponse != null && lastResponse!!.code != 100602) {
                throw OcrException(20012)
            }
            delay(intervalMs)
        }
        // After the last try this returns the last pending answer (not a success) or null, so
        // callers must check isSuccess. For example, 90 tries at 2500 ms wait at most about 225
        // seconds.
        return lastResponse
    }

    override suspend fun saveOcrResults(ocrResults: ArrayList<RCOcrResultBean>, localUUID: String): Boolean {
        // An empty list returns false without any request.
        if (ocrResults.isEmpty()) return false

        val fileInfos = arrayListOf<RCFileInfoBean>()
        val tempOcrList = arrayListOf<RCOcrResultBean>()
        // Keep only results that have a downloadable OCR file
        ocrResults.forEach { bean ->
            if (bean.isHaveOcr() && !TextUtils.isEmpty(bean.downloadUrl)) {
                tempOcrList.add(bean)
                // The non-null assertion holds because TextUtils.isEmpty already rejected a null
                // downloadUrl.
                fileInfos.add(RCFileInfoBean(url = bean.downloadUrl!!))
            }
        }

        var mergeFile: RCAddTransTaskResponse? = null
        Log.i("OcrRepositoryImpl", "mergeWord11111: $fileInfos${fileInfos.size}")
        // If no result carries a downloadable OCR file, nothing is merged and the caller gets
        // false.
        if (fileInfos.isEmpty()) return false

        var mergeTaskTag: String?
        var mergeDownloadUrl: String?
        if (fileInfos.size == 1) {
            // A single file needs no merging
            mergeDownloadUrl = tempOcrList[0].downloadUrl
            mergeTaskTag = tempOcrList[0].taskTag
        } else {
            // With two or more files the server merges them as a "urlmerge" task, and the URLs
            // keep the order of the filtered list.
            val mergeBody = RCMergeWordBody("urlmerge", fileInfos)
            mergeFile = apiCall {
                apiService.addTranslateTask(mergeBody.toRequestBody())
            }
            Log.i("OcrRepositoryImpl", "mergeWord22222: $mergeFile")
            val taskTag = mergeFile.tasktag
            // Wait for the merge task to finish
            val queryMergeWordTask = pollTaskState(35, 1500, taskTag, 1)
            Log.i("OcrRepositoryImpl", "mergeWord33322: $queryMergeWordTask")
            mergeDownloadUrl = if (queryMergeWordTask?.isSuccess == true) {
                val merge = apiCall { downloadMergeWordResult(mergeFile) }
                merge.downurl
            } else {
                null
            }
            mergeTaskTag = mergeFile.tasktag
        }
        // Both an address and a task tag are needed, so a failed merge or a single result without
        // a tag returns false.
        if (TextUtils.isEmpty(mergeDownloadUrl) || TextUtils.isEmpty(mergeTaskTag)) return false
        // The merged file is saved with localUUID as its file name.
        val mergeSavePath = handlerDownload(mergeDownloadUrl, localUUID)
        Log.i("OcrRepositoryImpl", "mergeWord444444: $mergeSavePath")
        // The merged result replaces the first entry of the list
        val originBean = RCOcrResultBean(
            cropFile = ocrResults[0].cropFile,
            ocrType = ocrResults[0].ocrType,
            recordId = ocrResults[0].recordId,
            taskTag = mergeTaskTag,
            downloadUrl = mergeDownloadUrl,
            downloadFile = mergeSavePath
        )
        Log.i("OcrRepositoryImpl", "mergeWord555555: $originBean")
        // Text comes from every result that has OCR text, not only from those kept for merging,
        // and the pieces are joined with no separator: "ab" and "cd" give "abcd".
        var wordText = ""
        ocrResults.forEach { bean ->
            if (bean.isHaveOcr() && !TextUtils.isEmpty(bean.getTextContent())) {
                wordText += bean.getTextContent()
            }
        }
        // The line text and the smart text get the same joined string.
        originBean.txtContentLine = wordText
        originBean.txtContentSmart = wordText
        // Only index 0 of the caller's list is replaced; the other entries stay as they were.
        ocrResults[0] = originBean
        return true
    }

    /**
     * 分段文本转语音，并合成为一个音频文件
     */
    override suspend fun translateText(text: String, language: String, scope: CoroutineScope): String {
        // TextSplitter fills task with the pieces of text, and each piece becomes one speech
        // request.
        val task = ArrayList<String>()
        TextSplitter.split(text, task)

        // Each request runs as async in the caller's scope, so requests overlap. Awaiting in list
        // order keeps the mp3 paths in text order whatever order they finish in, and a failing
        // request makes its await, and so the whole call, fail.
        val file = task.map {
            scope.async {
                val response = apiService.textToSpeech(it, language, 5, "mp3")
                LocalHelper.writeResponseBodyToDisk(response, "${UUID.randomUUID()}.mp3")
            }
        }.map {
            it.await()
        }

        // This is reached only when the splitter produced no pieces.
        if (file.isEmpty()) {
            throw AppException("播放失败", -1)
        }

        // A single piece is returned as it is, without running ffmpeg.
        if (file.size == 1) {
            return file[0]
        }
        //音频合成
        val download = File(FileUtils.getDownloadDir(), "${UUID.randomUUID()}.mp3").absolutePath
        // Builds the ffmpeg concat input: for the paths a, b and c the string is "concat:a|b|c",
        // because a pipe follows every path but the last.
        val files =
            StrBuilder().apply {
                this.append("concat:")
                file.forEachIndexed { index, value ->
                    this.append(value)
                    if (file.size - 1 > index) this.append("|")
                }
            }

        // "-acodec copy" joins the streams without re-encoding them, which fits here because every
        // piece was requested with the same mp3 format.
        val cmd = arrayOf(
            "ffmpeg", "-i", files.toString(),
            "-acodec", "copy", download
        )
        // The command runs inside withIO, and the output path under the download directory is what
        // the caller gets.
        return ViewVisibilityUtils.withIO {
            RxFFmpegInvoke.getInstance().runCommand(cmd, null)
            download
        }
    }

    /**
     * 模糊人脸修复：上传裁剪后的图片，保存修复后的图片
     */
    override suspend fun deleteResult(rc_ocr_result_bean: RCOcrResultBean) {
        // handleCorpOptions gives the image after the user's filter, rotation and crop.
        val imageBitmap = handleCorpOptions(rc_ocr_result_bean)
        // An image with either side under 32 px is rejected with 20011 before any scaling.
        if (imageBitmap.width < 32 || imageBitmap.height < 32) {
            throw OcrException(20011)
        }
        // Scales the image to fit within 2048×2048; if scaling gives null, that also counts as
        // error 20011.
        val scaleWithMaxWidthAndHeight = BitmapUtils.scaleWithMaxWidthAndHeight(imageBitmap, 2048, 2048)
            ?: throw OcrException(20011)
        // The saved file becomes the bean's cropFile, and its base name is sent as the name below.
        val file = bitmapSaver.saveBitmap(scaleWithMaxWidthAndHeight)
        rc_ocr_result_bean.cropFile = file.absolutePath
        //判断图片大小，超过3M,进行压缩图片
        if (file.length() > 3 * 1024 * 1024) {
            // Re-encodes the saved image as JPEG at quality 80 into the same file. If decoding
            // fails, the file is left as it was.
            ViewVisibilityUtils.withIO {
                BitmapFactory.decodeFile(file.absolutePath)?.let { decoded ->
                    FileOutputStream(file).use { out ->
                        decoded.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    }
                }
                rc_ocr_result_bean.cropFile = file.absolutePath
            }
        }
        // The name comes from cropFile while the uploaded body is read from displayImage.
        val repairImageFile = photoRepairApi.uploadPhotoClear(FileUtils.getBaseName(rc_ocr_result_bean.cropFile),
                File(rc_ocr_result_bean.displayImage).asRequestBody())
        //保存修复后的图片
        val bitmap = BitmapUtils.getBitmapFromBase64(repairImageFile.image)
        val saveRepairImageFile = bitmapSaver.saveBitmap(bitmap)
        rc_ocr_result_bean.downloadFile = saveRepairImageFile.absolutePath
    }

    /**
     * 分段上传文件
     */
    suspend fun uploadFile(path: String): String {
        // finalUrl stays empty until a chunk reply reports done == 1.
        var finalUrl = ""
        // 1 MiB (1048576 bytes) is only sent as the chunk size field; the pieces themselves come
        // from bitmapSaver.listImageFiles.
        val chunkSize = 1 * 1024 * 1024
        val file = File(path)
        // 1. 分割文件为小块
        val chunkFiles = bitmapSaver.listImageFiles(file)
        // 2. 提前算文件md5
        val ext = FileUtils.getFileExtension(file.absolutePath)
        // The MD5 is computed on the IO context, and a null or empty digest stops the upload with
        // 20012 before any piece is sent.
        val md5 = ViewVisibilityUtils.withIO { uploadFileMd5(file) }
        if (TextUtils.isEmpty(md5)){
            throw OcrException(20012)
        }
        // 3. 逐块上传
        chunkFiles.forEachIndexed { index, chunkFile ->
            val (params, fileParts) = buildChunkUploadParams(chunkFile, md5!!, chunkSize, chunkFiles.size, index, ext)
            val result = photoRepairApi.uploadChunk(params, fileParts)
            if (result.isSuccess && result.done == 1) {
                finalUrl = result.url
            }
            Log.d(TAG, "enlargedPhoto() called with: index = $index, file = $result")
        }

        // If no reply ever reported completion, the upload counts as failed.
        if (!finalUrl.isNotEmpty()) {
            throw OcrException(20012)
        }
        return finalUrl

    }

    /** 文本翻译，按 2000 字切片后依次请求，任一片失败即抛出异常 **/
    override suspend fun convertDocument(translateType: String, purposeType: String, text: String): String {
        // Cuts the text into 2000-character slices: 4500 characters give 2000, 2000 and 500. Text
        // of 2000 characters or fewer is one slice, and empty text still sends one empty slice.
        val chunks = mutableListOf<String>()
        var s = text
        while (s.length > 2000) {
            chunks.add(s.substring(0, 2000))
            s = s.substring(2000)
        }
        chunks.add(s)
        val sb = StringBuilder()
        for (chunk in chunks) {
            // The VIP token is read again for every slice and sent only when the user is VIP and
            // the token is non-empty.
            val usertoken = if (AppSettings.userPref.isVip && !TextUtils.isEmpty(AppSettings.userPref.usertoken)) {
                AppSettings.userPref.usertoken
            } else {
                null
            }
            // Slices are translated one at a time, so the results are appended in text order.
            val check = apiService.translateText(translateType, purposeType, chunk, usertoken)
            if (check.isSuccess) {
                sb.append(check.txtcontent)
            } else {
                // The first failing slice throws, and the text already translated is dropped.
                throw ApiException(check.requestUrl, check.code, check.message)
            }
        }
        return sb.toString()
    }

    /**
     * 黑白照片上色
     */
    override suspend fun uploadResult(bean: RCOcrResultBean) {
        val mTargetBitmap = handleCorpOptions(bean)
        val width: Int
        val height: Int
        // width always holds the short side and height the long side, whatever the orientation:
        // 3000×1000 gives width 1000 and height 3000.
        if (mTargetBitmap.width < mTargetBitmap.height) {
            width = mTargetBitmap.width
            height = mTargetBitmap.height
        } else {
            width = mTargetBitmap.height
            height = mTargetBitmap.width
        }
        // bl is the ratio of long side to short side. For 1000 and 3000 it is 3.0, which passes; a
        // short side under 10 px or a ratio above 4 is rejected with 20011.
        val bl = height.toFloat() / width
        if (width < 10 || bl > 4) {
            throw OcrException(20011)
        }
        val maxWidth = 5000
        val maxHeight = 5000
        // Scales the image to fit within 5000×5000 before saving it.
        val retBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(mTargetBitmap, maxWidth, maxHeight)
        if (retBitmap == null) {
            throw OcrException(20011)
        }
        val cropFile = bitmapSaver.saveBitmap(retBitmap)
        bean.cropFile = cropFile.absolutePath
        // The limit is 5 × 1048576 = 5242880 bytes. A larger saved file is handed, together with
        // the bean, to preparePaintBWPhoto on the IO context.
        if (cropFile.length() > (5 * (1024 * 1024f)).toLong()) {
            ViewVisibilityUtils.withIO { preparePaintBWPhoto(cropFile, bean) }
        }
        val fileName = FileUtils.getBaseName(bean.cropFile)
        // As in deleteResult, the name comes from cropFile and the body from displayImage.
        val mRequestBody1 = File(bean.displayImage).asRequestBody()
        val result = photoRepairApi.uploadPhotoColor(fileName, mRequestBody1)
        // The colourised image comes back as base64, is decoded, saved, and its path is stored in
        // downloadFile.
        val mBitmap = BitmapUtils.getBitmapFromBase64(result.image)
        val downloadFile = bitmapSaver.saveBitmap(mBitmap)
        bean.downloadFile = downloadFile.absolutePath
    }

    companion object {
        /**
         * Tag used by the chunk upload log in uploadFile.
         */
        private const val TAG = "OcrRepositoryImpl"
    }

    // The account and token go with task calls only for a VIP that has a token, as with quickocr.
    private fun vipToken(): String? =
        if (AppSettings.userPref.isVip && !TextUtils.isEmpty(AppSettings.userPref.usertoken)) AppSettings.userPref.usertoken else null

    /**
     * The username is sent only when a token is sent, so both go together or both are null.
     */
    private fun taskAccount(): String? = if (vipToken() != null) AppSettings.userPref.username else null

    /**
     * Every task poll in this class goes through here, so the VIP account and token rule applies
     * to all of them. showTxt is passed through unchanged; the callers in this class pass 0 or 1.
     */
    internal suspend fun taskState(taskTag: String, showTxt: Int): RCOcrConvert =
        apiService.checkTaskState(taskTag, showTxt, taskAccount(), vipToken())

    /**
     * Fetches the download address of a finished task with the same account and token pair as
     * taskState.
     */
    internal suspend fun taskDownload(taskTag: String): RCOcrFileDownload =
        apiService.downloadTaskFile(taskTag, taskAccount(), vipToken())

    override suspend fun recognizeBatch(
        path: String,
        pwd: String?,
        outPut: RCOcrType,
        uniqueName: String,
        preLanguageType: RCTranLangType?,
        tranlatorLanguageType: RCTranLangType?,
        pageNumbers: MutableList<Int?>?,
        pdfOptions: MutableList<PdfOptions?>?,
        fileversion: String?,
        outputfileextension: String?,
        progress: ((Int) -> Unit)?,
    ): MutableList<RCOcrResultBean> {
        // The password is masked as "***" in the log, and a null password stays null.
        Log.d(
            "OcrRepositoryImpl",
            "quickTransform() called with: path = $path, pwd = ${if (pwd == null) null else "***"}, ocrType = $outPut, uniqueName = $uniqueName, preDocumentTranslateLanguage = $preLanguageType, postDocumentTranslateLanguage = $tranlatorLanguageType, pageNumbers = $pageNumbers, pdfOptions = $pdfOptions, fileversion = $fileversion, outputfileextension = $outputfileextension, block = $progress",
        )
        // 下载到本地的最终文件地址
        var filePdfPath = ""
        // 解压或转换后的输出地址
        var unzipPath = ""
        // 返回的处理结果
        val lstAll = mutableListOf<RCOcrResultBean>()
        // 返回最终文件的名称
        var filename = ""
        // 返回文件的TASKID
        var taskTag: String? = ""
        // 返回文件的下载地址
        var downUrl: String? = null

        // PdfExtractImage, PdfDecryption, PdfMerge, PdfSplit and VideoVoice2Text each go to a
        // helper on the IO context; every other type goes through the generic upload, poll and
        // download path in the else branch.
        when (outPut) {
            // Extracted pages go into a folder named uniqueName under the download directory, and
            // lstAll is handed to the helper.
            RCOcrType.PdfExtractImage -> {
                val outputDir = FileUtils.getDownloadDir().absolutePath + File.separator + uniqueName
                val imagePaths = ArrayList<String>()
                ViewVisibilityUtils.withIO {
                    quickTransform2(path, pwd, outputDir, imagePaths, progress, lstAll, outPut)
                }
            }

            // The helper receives lstAll together with the password and uniqueName.
            RCOcrType.PdfDecryption -> {
                ViewVisibilityUtils.withIO {
                    quickTransform6(uniqueName, path, pwd, lstAll, outPut)
                }
            }

            // The helper returns a pair of the local file path and the file name, which feed the
            // default bean below.
            RCOcrType.PdfMerge -> {
                // PDF翻译专用
                ViewVisibilityUtils.withIO {
                    val result = quickTransform3(pdfOptions, uniqueName)
                    filePdfPath = result.first
                    filename = result.second
                }
            }

            // As with PdfMerge, the helper returns the path and the name, here taking the page
            // numbers to use.
            RCOcrType.PdfSplit -> {
                // 合同对比专用
                ViewVisibilityUtils.withIO {
                    val result = quickTransform5(path, pwd, pageNumbers)
                    filePdfPath = result.first
                    filename = result.second
                }
            }

            // The helper returns the path and the name, using only the source language.
            RCOcrType.VideoVoice2Text -> {
                ViewVisibilityUtils.withIO {
                    val result = quickTransform4(path, pwd, uniqueName, preLanguageType)
                    filePdfPath = result.first
                    filename = result.second
                }
            }

            else -> {
                val file = File(path)
                val files: List<File>
                if (outPut == RCOcrType.VideoVoice2Text || outPut == RCOcrType.VideoVoiceTranslate) {
                    // 先把视频转换成mp3，再交给网络
                    val mp3Path = File(
                        FileUtils.getCacheDir(),
                        "${UUID.randomUUID()}.mp3",
                    ).absolutePath
                    // The ffmpeg arguments ask for mp3 output at 16 kbit/s in mono (-ac 1) with no
                    // video (-vn), written to a random file in the cache directory.
                    val command = arrayOf(
                        "ffmpeg",
                        "-i",
                        path,
                        "-f",
                        "mp3",
                        "-ab",
                        "16k",
                        "-ac",
                        "1",
                        "-vn",
                        mp3Path,
                    )
                    // result is set inside the IO block, and false means ffmpeg reported failure.
                    var result = false
                    ViewVisibilityUtils.withIO {
                        result = runFfmpeg(command)
                    }
                    if (!result) {
                        // 说明转换失败
                        throw OcrException(20014)
                    }
                    val voice = File(mp3Path)
                    // Audio over 200 MiB (209715200 bytes) is refused with 20015 before any
                    // upload.
                    if (voice.length() > 200 * 1024 * 1024) {
                        throw OcrException(20015)
                    }
                    files = bitmapSaver.listImageFiles(voice)
                } else {
                    files = bitmapSaver.listImageFiles(file)
                }
                // 文件上传
                val uploadBean: RCUploadparBeanOld = TransformInterfaceDataProvider.fixUploadBean(
                    FileUtils.getFileExtension(file.name),
                    pwd,
                    outPut,
                    preLanguageType,
                    tranlatorLanguageType,
                    fileversion,
                    outputfileextension,
                )
                // uploadPoints opens the server task for the parameters built above, and its task
                // tag is kept for the result bean.
                val uploadPar: RCUploadPointPar = apiService.uploadPoints(uploadBean.toRequestBody())
                progress?.invoke(10)
                taskTag = uploadPar.tasktag
                // The three values come from RCUploadPointPar in component order and are passed to
                // uploadChunkFile as task id, piece size and upload token.
                val (taskId, uploadToken, pieceSize) = uploadPar
                // Pieces are uploaded in order with their index and the total count, and apiCall
                // handles a failing upload.
                files.forEachIndexed { index, piece ->
                    val body = piece.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    apiCall {
                        ocrFileService.uploadChunkFile(taskId, pieceSize, uploadToken, index, files.size, body = body)
                    }
                }
                progress?.invoke(50)

                // 轮询转换结果，间隔随次数增加
                var convert: RCOcrConvert? = null
                // The wait grows with the try count: tries 1 to 4 wait 2 s, tries 5 to 10 wait 3
                // s, and later tries wait 5 s. There is no limit, so the loop ends only on success
                // or on a code other than 20000.
                var count = 1
                while (true) {
                    val delayTime = if (count in 1 until 5) {
                        2000L
                    } else if (count in 5 until 11) {
                        3000L
                    } else {
                        5000L
                    }
                    // A thrown request keeps the previous state; while no request has succeeded,
                    // convert stays null and the loop only waits.
                    try {
                        convert = taskState(taskId, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (convert?.isSuccess == true) {
                        break
                    }
                    convert?.let {
                        if (it.code != 20000) {
                            throw ApiException(it.requestUrl, it.code, it.message)
                        }
                    }
                    count++
                    delay(delayTime)
                }
                // Once the task succeeds, its download address is fetched and the file is saved
                // with uniqueName as its name.
                val download: RCOcrFileDownload = apiCall {
                    quickTransformDownload(taskId)
                }
                progress?.invoke(80)
                downUrl = download.downurl
                filePdfPath = handlerDownload(downUrl, uniqueName)
                progress?.invoke(90)
                // An HTML result is a zip that is unpacked into a folder beside it, named after
                // the file without its extension: /dl/a.zip unpacks into /dl/a.
                if (outPut == RCOcrType.Pdf2Html) {
                    val zipFile = File(filePdfPath)
                    val htmlDir = File(zipFile.parent!! + "/" + FileUtils.getFileNameWithoutExtension(filePdfPath))
                    ViewVisibilityUtils.withIO {
                        unzipPath = unzipHtml(zipFile, htmlDir)
                    }
                } else if (outPut == RCOcrType.Word2Pdf || outPut == RCOcrType.Ppt2Pdf ||
                    outPut == RCOcrType.Excel2Pdf
                ) {
                    // These types add their own beans, so the default bean below is skipped for
                    // them.
                    lstAll.addAll(convertPdfResults(outPut, filePdfPath, pwd, uniqueName))
                } else if (outPut == RCOcrType.Pdf2Image || outPut == RCOcrType.CAD2Image || outPut == RCOcrType.OFD2Image) {
                    // The image result types are unpacked, and the folder path goes into unZipDir
                    // of the default bean.
                    ViewVisibilityUtils.withIO {
                        unzipPath = convertToImages(filePdfPath)
                    }
                }
            }
        } // End when
        // 如果返回空的，声明一个来存储
        if (lstAll.isEmpty()) {
            // When no branch filled lstAll, one bean is built from the values gathered above. For
            // the helper branches taskTag is still "" and downUrl is null.
            lstAll.add(
                RCOcrResultBean(
                    ocrType = outPut,
                    fileType = TransformInterfaceDataProvider.getFileType(outPut),
                    txtContentLine = "",
                    taskTag = taskTag,
                    downloadUrl = downUrl,
                    downloadFile = filePdfPath,
                    unZipDir = unzipPath,
                    originalFile = path,
                    recordId = uniqueName,
                ).apply {
                    // Languages are set only when given, so the bean's defaults stay otherwise.
                    if (preLanguageType != null) {
                        tranLangType = preLanguageType
                    }
                    if (tranlatorLanguageType != null) {
                        translateLangType = tranlatorLanguageType
                    }
                },
            )
        }
        // Progress runs 10 after the task opens, 50 after the upload, 80 after the download
        // address, 90 after saving, and 100 here.
        progress?.invoke(100)
        return lstAll
    }

    /**
     * PDF导出转Excel、PPT
     */
    override suspend fun createPdfRecord(
        path: String, pdFType: RCToPDFFileType, pdfPaths: ArrayList<String>
    ): RCOcrRecordBean {
        val file = java.io.File(path)
        // 50 shl 20 is 52428800 bytes (50 MiB), and a larger file is refused with 20009.
        if (file.length() > (50 shl 20)) throw OcrException(20009)

        // 图片list
        val imageFiles = bitmapSaver.listImageFiles(file)

        //上传PDF到服务器
        val upBean = RCUploadparBeanOld(
            unitype = "1",
            filetype = pdFType.type,
            filename = FileUtils.randomFileName(file.name)
        )
        // "1" is sent as unitype, together with the target type and a random file name, to open
        // the conversion task.
        val upResponse: RCUploadPointPar =
            apiService.uploadPoints(upBean.toRequestBody())
        // The three values of the reply are named task tag, upload key and page count here and are
        // passed to every piece upload.
        val (taskTag, uploadKey, pageCount) = upResponse
        //上传图片
        for ((index, f) in imageFiles.withIndex()) {
            val body = f.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            apiCall {
                PdfToOfficeConvertTask(this, imageFiles, taskTag, pageCount, uploadKey, index, body).run()
            }
        }
        // 3. 轮询
        var sucResponse: RCOcrConvert? = null
        // Up to 35 tries: the first two wait 1 s and later ones wait 2 s, about 68 s in all.
        for (i in 1..35) {
            runCatching {
                sucResponse = taskState(taskTag, 0)
            }.onFailure { e -> Log.e("OcrRepositoryImpl", "quickocrForBigImage: ", e) }

            // The state is copied into a local value so the smart cast to non-null holds for the
            // checks below.
            val response = sucResponse
            if (response != null && response.isSuccess) break
            // only code 20000 keeps the polling going
            if (response != null && response.code != 20000) {
                throw ApiException(response.requestUrl, response.code, response.message)
            }
            delay(if (i < 3) 1000L else 2000L)
        }
        //下载文件
        val convert: RCOcrFileDownload = apiCall { PdfToOfficeDownloadTask(this, taskTag).run() }
        val dUrl = convert.downurl
        // downloadFile saves the content, and its return value is stored as every page's
        // downloadFile.
        val content = downloadFile(dUrl)
        // EXCEL maps to XLS and PPT to PPT; any other target type falls back to DOC and Pdf2Word.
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
        // The record is named from the type's description through LocalHelper.dateFormat. Its
        // cover is the first PDF path, so an empty pdfPaths list throws IndexOutOfBoundsException
        // here.
        val recordBean = RCOcrRecordBean(
            LocalHelper.dateFormat(type.des),
            ocrType = type,
            cover = pdfPaths[0],
            cloudState = 1
        )
        val results = ArrayList<RCOcrResultBean>()
        // One bean is made per source path, and all of them share the same task tag, download
        // address and local file.
        for (s in pdfPaths) {
            results.add(
                RCOcrResultBean(
                    ocrType = type,
                    fileType = fileType,
                    recordId = recordBean.id,
                    taskTag = taskTag,
                    downloadUrl = dUrl,
                    downloadFile = content,
                    originalFile = s,
                    cropFile = s
                )
            )
        }
        recordBean.ocrResult = results
        return recordBean
    }

    override suspend fun refreshResult(bean: RCOcrResultBean): RCOcrResultBean {
        // A downloaded file is preferred and the original is the fallback (a page never downloaded has "").
        val printfile = bean.downloadFile?.ifEmpty { null } ?: bean.originalFile
        // The image is decoded at a size bound of 720 and saved again as a new file before it is
        // uploaded.
        val previewData = BitmapUtils.getCompressBitmapFromPath(printfile, 720)
        val printingFile = bitmapSaver.saveBitmap(previewData)
        // The page is recognised again as CameraWords with its language, and isVerticalWords is
        // passed as the isForceReque flag.
        val response =
            quickOcr(RCOcrType.CameraWords, bean.langType, printingFile, bean.isVerticalWords)
        val wordsPosition = response.wordpostion
        val imageSize = response.imagesize
        val oneLine = response.txtcontent
        val memoryWords = response.smartText
        bean.taskTag = response.tasktag
        // Both texts are trimmed before they are stored.
        bean.txtContentLine = oneLine.trim()
        bean.txtContentSmart = memoryWords.trim()
        // Word positions and image size are overwritten only when the reply has them.
        wordsPosition?.let { bean.wordsPosition = it }
        imageSize?.let { bean.imageSize = it }
        return bean
    }

    override suspend fun updateResultAt(type: Int, bean: RCOcrResultBean) {
        // The image that is read and uploaded is displayImage, not cropFile.
        val file = File(bean.displayImage)
        // The image is split into chunks that are uploaded one by one
        val chunkFiles = bitmapSaver.listImageFiles(file)
        val suffix = FileUtils.getFileExtension(file.absolutePath)
        val md5 = ViewVisibilityUtils.withIO { uploadFileMd5(file) }
        if (TextUtils.isEmpty(md5)) {
            throw OcrException(20012)
        }
        var url = ""
        if (chunkFiles.isNotEmpty()) {
            chunkFiles.forEachIndexed { index, chunkFile ->
                val pair = buildChunkUploadParams(chunkFile, md5!!, 1048576, chunkFiles.size, index, suffix)
                val response: UploadPhotoChuckResponse = photoRepairApi.uploadChunk(pair.first, pair.second)
                // Only the response of the finished upload carries the url of the whole image
                if (response.isSuccess && response.done == 1) {
                    url = response.url
                }
                Log.d("OcrRepositoryImpl", "enlargedPhoto() called with: index = $index, file = $response")
            }
        }
        if (TextUtils.isEmpty(url)) {
            throw OcrException(20012)
        }
        // superResolve takes the type and the url of the whole uploaded image and returns an async
        // task id.
        val asyncResponse: OldPhotoRepairAsyncResponse = photoRepairApi.superResolve(type, url)
        val taskId = asyncResponse.task_id
        // 90 tries at 2.5 s wait at most about 225 s, and a timeout or non-success reply gives
        // 20012.
        val taskResponse: PhotoRepairTaskResponse? = pollPhotoRepairTaskState(90, 2500L, taskId)
        if (taskResponse == null || !taskResponse.isSuccess) {
            throw OcrException(20012)
        }
        // The file at the finished task's video_url is downloaded, and its path is stored on the
        // bean.
        bean.downloadFile = downloadFile(taskResponse.video_url)
    }

    /**
     * A bounded poll: it returns the first success and throws ApiException for any code other than
     * 20000. After tryCount tries it returns the last pending bean, or null if every request
     * threw.
     */
    suspend fun pollTaskState(tryCount: Int, delayMillis: Long, taskId: String, userType: Int): RCOcrConvert? {
        var resultBean: RCOcrConvert? = null
        (1..tryCount).forEach { _ ->
            try {
                resultBean = taskState(taskId, userType)
            }catch (throwable :Throwable){
                throwable.printStackTrace()
            }
            if (resultBean != null && resultBean!!.isSuccess) {
                return resultBean
            }
            if (resultBean != null && resultBean!!.code != 20000) {
                throw ApiException(resultBean!!.requestUrl, resultBean!!.code, resultBean!!.message)
            }
            delay(delayMillis)
        }
        return resultBean
    }

    override suspend fun fetchToken(fileFullName: String, suffix: String): String {

        val file = File(fileFullName)
        // 1024 × 1024 × 50 = 52428800 bytes, the same 50 MiB limit as createPdfRecord.
        if (file.length() > (1024 * 1024 * 50)) {
            throw OcrException(20009)
        }

        val fileName = file.name
        val randomName = FileUtils.randomFileName(fileName)
        // The task is fixed to type "img2jpg" and version "hdim", with the output extension taken
        // from suffix.
        val param = RCUploadparBeanOld(filename = randomName)
        param.tasktype = "img2jpg"
        param.fileversion = "hdim"
        param.outputfileextension = suffix

        // handlerTask returns the local path of the downloaded result, and that path is what the
        // caller gets.
        val taskId = handlerTask(fileFullName, param)
        return taskId

    }

    suspend fun quickOcr(
        ocrType: RCOcrType,
        rcLangType: RCLangType,
        file: File,
        isForceReque: Boolean):RCOcrBean{
        // The whole file is sent in one body here; long images go through longQuickocr instead.
        val requestFile = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        val type: Int
        // Image2Excel asks for XLS, Image2Word and Pdf2Word ask for DOCX, and every other type
        // asks for TXT.
        when (ocrType) {
            RCOcrType.Image2Excel -> type = RCFileType.XLS.type
            RCOcrType.Image2Word, RCOcrType.Pdf2Word -> type = RCFileType.DOCX.type
            else -> type = RCFileType.TXT.type
        }
        var type1 = type

        // ErasePage replaces the mapped type with 7 while keeping the rest of the request the
        // same.
        if (ocrType == RCOcrType.ErasePage) {
            type1 = 7
        }
        // isForceReque reaches quickocr in the vertical-words position.
        return apiCall { quickOcrBlock(ocrType,isForceReque,rcLangType,file,type1,requestFile) }
    }

    /**
     * The file type is passed to quickocr boxed in a Ref.IntRef.
     */
    private suspend fun quickOcrBlock(ocrType: RCOcrType, isVerticalWords: Boolean, rcLangType: RCLangType, file: File, type1: Int, requestFile: RequestBody): RCOcrBean =
        quickocr(ocrType, isVerticalWords, rcLangType, file, Ref.IntRef().apply { element = type1 }, requestFile)

    /**
     * 对ocr进行操作,滤镜,旋转,裁剪
     */
    suspend fun handleCorpOptions(ocrResultBean: RCOcrResultBean): Bitmap {
        // The steps run in a fixed order: filter, then rotate, then crop points computed on the
        // rotated bitmap. The stored points are therefore read in rotated coordinates.
        var bitmap = BitmapFactory.decodeFile(ocrResultBean.displayImage)
        val rcFilter: RCFilter = ocrResultBean.filter
        val customFilter: CustomFilter = ocrResultBean.customFilter
        bitmap = BitmapUtils.filterBitmap(bitmap, rcFilter, customFilter)
        val rotate = ocrResultBean.rotate
        bitmap = BitmapUtils.rotateBitmap(bitmap, rotate)
        val isCropAll = ocrResultBean.isCropAll
        val points = ocrResultBean.points
        val pointFs = BitmapUtils.getCropPoints(bitmap, isCropAll, points, false)
        return BitmapUtils.cropBitmap(bitmap, pointFs)
    }

    override suspend fun insertResult(ocrResultBean: RCOcrResultBean) {
        val bitmap = handleCorpOptions(ocrResultBean)
        // Here a side of exactly 32 px is also rejected, with 20021, unlike the "< 32" checks in
        // deleteResult and archiveResult.
        if (bitmap.width <= 32 || bitmap.height <= 32) {
            throw OcrException(20021)
        }
        // Scales the image to fit within 2048×2048, and a null result gives 20011.
        val scaleBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(bitmap, 2048, 2048)
        if (scaleBitmap == null) {
            throw OcrException(20011)
        }
        val file = bitmapSaver.saveBitmap(scaleBitmap)
        ocrResultBean.cropFile = file.absolutePath
        val name = FileUtils.getBaseName(ocrResultBean.cropFile)

        // The repair request carries the crop file's base name and the bean.
        val asyncResp = apiCall {
            submitOldPhotoRepair(name, ocrResultBean)
        }
        // 轮询修复任务状态，成功后下载生成的视频
        val taskState = pollPhotoRepairTaskState(90, 2500, asyncResp.task_id)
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
        // Each field is sent as its own form part; the numbers are sent as decimal strings.
        val map = HashMap<String, RequestBody>()
        map["filemd5"] = fileMd5.asFormField()
        map["chunksize"] = chunkSize.toString().asFormField()
        map["chunkcount"] = chunkCount.toString().asFormField()
        map["chunkindex"] = chunkIndex.toString().asFormField()
        map["chunkext"] = chunkExt.asFormField()

        // 文件名按UTF-8进行URL编码，失败时沿用原文件名
        var filename = file.name
        try {
            // URLEncoder turns spaces into "+" and encodes non-ASCII bytes, so "a b.jpg" becomes
            // "a+b.jpg".
            filename = URLEncoder.encode(file.name, "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The piece goes in the multipart part named "file" together with the encoded name.
        val part = MultipartBody.Part.createFormData(
            "file", filename,
            file.toFileBody()
        )
        return Pair(map, part)
    }

    override suspend fun applyEdit(
        bean: RCOcrResultBean,
        isDow: Boolean,
        path: String
    ): RCOcrResultBean {
        val ocrType = bean.ocrType
        val file = bean.originalFile
        // ErasePage decodes at the largest size allowed, while other types decode at a size bound
        // of 720, so later size checks see the decoded size.
        val sourceBitmap = if (ocrType == RCOcrType.ErasePage) {
            //橡皮擦使用大尺寸
            BitmapUtils.getMaxCompressBitmapFromPath(
                file
            )
        } else {
            //常规编辑使用720尺寸
            BitmapUtils.getCompressBitmapFromPath(
                file,
                720
            )
        }

        val bitmapWidth = sourceBitmap.width
        val bitmapHeight = sourceBitmap.height
        // For object recognition a long side over 4096 or a short side under 30 gives 20011:
        // 5000×3000 and 4000×29 both fail.
        if (bean.isObjectRecognition()) {
            //物体识别
            if (bitmapWidth > bitmapHeight) {
                if (bitmapWidth > 4096 || bitmapHeight < 30) {
                    throw OcrException(20011)
                }
            } else {
                if (bitmapHeight > 4096 || bitmapWidth < 30) {
                    throw OcrException(20011)
                }
            }
        } else {
            // Other types need both sides above 30 px, otherwise 20008.
            if (bitmapWidth <= 30 || bitmapHeight <= 30) {
                throw OcrException(20008)
            }
        }

        // The same filter, rotate and crop order as handleCorpOptions, applied to the size-limited
        // bitmap instead of the file at full size.
        var filterBitmap = BitmapUtils.filterBitmap(sourceBitmap, bean.filter, bean.customFilter)
        var rotateBitmap = BitmapUtils.rotateBitmap(filterBitmap, bean.rotate)
        val rect = BitmapUtils.getCropPoints(rotateBitmap, bean.isCropAll, bean.points, false)
        var cropBitmap = BitmapUtils.cropBitmap(rotateBitmap, rect)

        // The size checks use the bitmap before cropping, not the cropped result.
        val isOutSize = bitmapWidth > 4096 || bitmapHeight > 4096
        val shortSide = Math.min(bitmapWidth, bitmapHeight)
        val longSide = Math.max(bitmapWidth, bitmapHeight)

        //处理长图
        val isLongPic =
            isOutSize || ((longSide * 1.0f) / shortSide >= 10)

        //擦除和图片转文字使用较低质量
        val quality = if (ocrType == RCOcrType.ErasePage || ocrType == RCOcrType.Image2Word) 70 else 100

        val tmpFile = bitmapSaver.saveBitmap(cropBitmap, quality = quality)
        // A saved file of 2621440 bytes (2.5 MiB) or more also sends the page down the long-image
        // path.
        val isLongOCR = isLongPic || tmpFile.length() >= 2621440f
        val langType = bean.langType

        //物体识别
        if (bean.isObjectRecognition()) {
            var recognitionFile = tmpFile
            // 3145728 bytes is 3 MiB. If compressToSize succeeds, its output replaces the file;
            // otherwise the file over the limit is sent as it is.
            if (recognitionFile.length() > 3145728L) {
                val compressPath = FileUtils.newCompressImagePath()
                if (ImageProcessor.InstanceHolder.INSTANCE.compressToSize(
                        recognitionFile.absolutePath,
                        3145728L,
                        compressPath
                    )
                ) {
                    recognitionFile = File(compressPath)
                }
            }
            //按类型序号区分识别场景
            val scene = when (ocrType.ordinal) {
                18, 19 -> "plant"
                20 -> "animal"
                21, 22 -> "ingredient"
                else -> "advanced_general"
            }

            //上传
            val fileUrl = uploadFile(recognitionFile.absolutePath)
            //获取workId
            val workId = photoRepairApi.tagImage(fileUrl)
            // A task reply without an id gives 20012 before any polling.
            if (workId.task_id == null) {
                throw OcrException(20012)
            }
            //轮询
            val result = pollObjectRecognizeTaskState(90, 2500L, workId.task_id!!)

            // The result is a JSON file downloaded to disk, and a missing file raises
            // FileNotFoundException.
            val downlinePath = downloadObjectResult(result.result)
            val jsonFile = File(downlinePath)
            if (!jsonFile.exists()) {
                throw FileNotFoundException("File not found: $downlinePath")
            }
            val json = jsonFile.bufferedReader(Charsets.UTF_8).use { it.readText() }
            // The JSON is parsed into ObjectTags with Gson.
            val tags = Gson().fromJson(json, ObjectTags::class.java)


            bean.cropFile = recognitionFile.absolutePath
            bean.fileType = RCFileType.TXT

            //识别到了
            if (!tags.tags.isNullOrEmpty()) {
                bean.objectRecognitionScene = scene
                bean.newObjectRecognitionResult = tags.tags
            }
            return bean
        }

        // cropFile must be set before longQuickocr, because longQuickocr splits the file named
        // there.
        bean.cropFile = tmpFile.absolutePath


        val ocrResult = if (isLongOCR) {
            longQuickocr(bean)
        } else {

            quickOcr(ocrType, langType, tmpFile, bean.isVerticalWords)
        }

        val wordsPostion = ocrResult.wordpostion
        val imageSize = ocrResult.imagesize

        val downloadUrl = ocrResult.downurl
        // The result file is downloaded, with path as its name, only when asked or for ErasePage;
        // otherwise downloadFile becomes "".
        val downlooadFile = if ((isDow || ocrType == RCOcrType.ErasePage)) {
            handlerDownload(downloadUrl, path)
        } else {
            ""
        }

        // An erase without a saved file is an error because the erased image is the only result.
        if (ocrType == RCOcrType.ErasePage && TextUtils.isEmpty(downlooadFile)) {
            throw AppException("擦除出了点问题，请再次尝试")
        }


        // ErasePage and Image2Word keep no text, so their line and smart texts are stored as "".
        val txtcontent =
            if (ocrType == RCOcrType.ErasePage || ocrType == RCOcrType.Image2Word) "" else ocrResult.txtcontent
        val smartText =
            if (ocrType == RCOcrType.ErasePage || ocrType == RCOcrType.Image2Word) "" else ocrResult.smartText

        //按类型序号确定文件类型
        val mFileType = when (ocrType.ordinal) {
            0 -> RCFileType.XLS
            1 -> RCFileType.DOC
            else -> RCFileType.TXT
        }
        bean.fileType = mFileType
        bean.taskTag = ocrResult.tasktag
        bean.downloadUrl = downloadUrl
        bean.cropFile = tmpFile.absolutePath
        bean.downloadFile = downlooadFile
        bean.txtContentLine = txtcontent.trim()
        bean.txtContentSmart = smartText.trim()
        // Existing positions and sizes are kept when the reply lacks them.
        if (wordsPostion != null) {
            bean.wordsPosition = wordsPostion
        }

        if (imageSize != null) {
            bean.imageSize = imageSize
        }
        return bean
    }

    override suspend fun submitCorrection(bean: RCOcrResultBean): RCCorrectionResponse {
        var srcText = bean.tempText
        // A null or empty tempText is refused with CorrectionException(400001).
        if (TextUtils.isEmpty(srcText)) {
            throw CorrectionException(400001)
        }

        // 按每段 2000 字切分文本
        val texts = ArrayList<String>()
        // Uses the same 2000-character slicing as convertDocument, so 4100 characters become 2000,
        // 2000 and 100.
        while (srcText.length > 2000) {
            val substring = srcText.substring(0, 2000)
            texts.add(substring)
            srcText = srcText.substring(2000)
        }
        texts.add(srcText)

        // All slices go to errorCorrection in one call, with this repository as its helper.
        return apiCall {
            errorCorrection(texts, this@OcrRepositoryImpl)
        }
    }

    override suspend fun loadResult(downloadUrl: String): RCOcrResultBean {
        // The parameter is used as a local file path, not as a web address.
        val dirPath = downloadUrl
        val fileDirPath = File(dirPath)
        val childImages = bitmapSaver.listImageFiles(fileDirPath)
        val fixUploadBean = TransformInterfaceDataProvider.fixUploadBean(
            FileUtils.getFileExtension(fileDirPath.name),
            null,
            RCOcrType.OFD2PDF
        )
        // The upload task is opened as OFD2PDF with no password, and its three values are passed
        // to each page upload.
        val (fileId, uploadKey, interval) = apiService.uploadPoints(fixUploadBean.toRequestBody())
        childImages.forEachIndexed { index, file ->
            val mediaType = ("application/octet-stream").toMediaType()
            val requestBody: RequestBody = file.asRequestBody(mediaType)
            apiCall {
                // Pages are numbered from 1 here, while the other chunk uploads in this class
                // count from 0.
                ofd2pdfPages(childImages, fileId, interval, uploadKey, index + 1, requestBody)
            }
        }

        var state: RCOcrConvert? = null

        //文件转换处理
        //轮询转换状态，间隔逐步加长
        var i = 1
        // An unlimited poll with waits of 2 s for tries 1 to 4, 3 s for tries 5 to 10 and 5 s
        // after that. It ends only on success or on a code other than 20000.
        while (true) {
            val delayTime = when (i) {
                in 1..4 -> 2000L
                in 5..10 -> 3000L
                else -> 5000L
            }
            try {
                state = taskState(fileId, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // On success the PDF is saved under a date-formatted name built from the OFD2PDF
            // description, and the bean is returned from inside the loop.
            if (state?.isSuccess == true) {
                val download = apiCall {
                    downloadOfdResult(fileId)
                }
                val locUrl = download.downurl
                val handlerDownload =
                    handlerDownload(locUrl, LocalHelper.dateFormat(RCOcrType.OFD2PDF.des))
                // The bean has no record id, so it is not tied to any history record yet.
                return RCOcrResultBean(
                    RCOcrType.OFD2PDF,
                    fileType = RCFileType.PDF,
                    txtContentLine = "",
                    taskTag = fileId,
                    downloadUrl = locUrl,
                    downloadFile = handlerDownload,
                    originalFile = dirPath,
                    recordId = ""
                )
            }
            state?.let {
                if (it.code != 20000) {
                    throw ApiException(it.requestUrl, it.code, it.message)
                }
            }
            i++
            delay(delayTime)
        }
    }

    override suspend fun searchImages(key: String): List<PixabayImage> {
        try {
            // The query string key goes last, and the fixed arguments are passed in the order the
            // API call declares.
            val responseBook: PixabayImageBean =
                apiService.searchImages(
                    AppUrl.pixabayUrl,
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

    override suspend fun recognizeByType(
        type: RCOcrType,
        uri: String,
        firstValue: String?,
        authCode: String,
        listener: ((Int) -> Unit)?
    ): MutableList<RCOcrResultBean?> {
        val beans = mutableListOf<RCOcrResultBean?>()
        val dirPath = FileUtils.getDownloadDir().absolutePath + File.separator + authCode
        val imgList: MutableList<String> = mutableListOf()
        // Pages are rendered on the IO context into a folder named authCode under the download
        // directory, and close runs even when rendering throws.
        ViewVisibilityUtils.withIO {
            val pdfRenderHelper = PdfRenderHelper(uri, firstValue, dirPath)
            try {
                pdfRenderHelper.saveBitmapPagesToDirectory(false, listener) {
                    // Pages the helper reports as null are skipped, so indexes below count only
                    // pages that were saved.
                    if (it != null){
                        imgList.add(it)
                    }
                }
            } finally {
                pdfRenderHelper.close()
            }
        }
        // One bean is made per saved page, with sortIndex set to the page's position, CHN_ENG as
        // language and the source uri kept in unZipDir.
        imgList.forEachIndexed {i,it2->
            RCOcrResultBean(
                ocrType = type,
                langType = RCLangType.CHN_ENG,
                txtContentLine = "",
                unZipDir = uri,
                cropFile = it2,
                originalFile = it2,
                sortIndex = i,
                recordId = ""
            ).run {
                beans.add(this)
            }
        }
        return beans
    }

    internal suspend fun handlerDownload(url: String?, fileName: String? = null): String {
        // A null or empty url returns "" without any request, and callers treat "" as no file.
        if (url.isNullOrEmpty()) {
            return ""
        }
        val downloadUrls = url.split("?")
        if (downloadUrls.isEmpty()) {
            return ""
        }
        // The download itself uses the full url with its query.
        val body = serverTimeApi.downloadByUrl(url)
        val file = bitmapSaver.exportDocument(body, downloadUrls[0], fileName)
        // A file that does not exist after export gives 20007.
        if (!file.exists()) {
            throw OcrException(20007)
        } else {
            return file.absolutePath
        }
    }

    internal suspend fun handlerTask(path: String, uploadPar: RCUploadparBeanOld): String {
        val file = File(path)
        // listImageFiles gives the pieces of the file, which are uploaded in order with their
        // index.
        val list = bitmapSaver.listImageFiles(file)
        val uploadPointPar = apiService.uploadPoints(uploadPar.toRequestBody())
        // The three values of the reply are named task id, upload key and upload type here and
        // passed to handlerTaskUpload.
        val (taskId, uploadKey, uploadType) = uploadPointPar
        for ((index, uploadFile) in list.withIndex()) {
            val mRequestBody = uploadFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            apiCall {
                handlerTaskUpload(this@OcrRepositoryImpl, list, taskId, uploadType, uploadKey, index, mRequestBody)
            }
        }
        // 轮询任务状态，查询间隔逐渐加大
        var state: RCOcrConvert? = null
        var num = 1
        // Uses the same unlimited 2 s, 3 s and 5 s back-off as recognizeBatch and loadResult.
        while (true) {
            val interval = if (num in 1..4) {
                2000L
            } else if (num in 5..10) {
                3000L
            } else {
                5000L
            }
            try {
                state = taskState(taskId, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (state?.isSuccess == true) {
                val download = apiCall {
                    handlerTaskDownload(this@OcrRepositoryImpl, taskId)
                }
                // No file name is given, so handlerDownload names the file from the url.
                return handlerDownload(download.downurl)
            } else {
                // A reply with code 20000 keeps polling, and any other failing code ends the loop
                // with ApiException.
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
        // Tries run from 1 to maxAttempts inclusive.
        for (i in 1 until maxAttempts + 1) {
            try {
                resultResponse = photoRepairApi.queryTaskResult(taskId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (resultResponse?.isSuccess == true) {
                return resultResponse
            } else {
                // Code 100702 keeps the poll going, and any other failing code gives 20012.
                if (resultResponse != null && resultResponse.code != 100702) {
                    throw OcrException(20012)
                }
            }
            delay(intervalMillis)
            // The wait still runs after the last try before the loop stops.
            if (i == maxAttempts) {
                break
            }
        }
        // A timeout returns the last pending reply, which is not a success. Only when every
        // request threw does this give 20012.
        return resultResponse ?: throw OcrException(20012)
    }

    override suspend fun archiveResult(rcocrResultBean: RCOcrResultBean) {
        var bitmap = handleCorpOptions(rcocrResultBean)
        // Images with a side under 32 px are refused; unlike insertResult, this one does not
        // scale.
        if (bitmap.width < 32 || bitmap.height < 32) {
            throw OcrException(20011)
        }
        // Anything over 2048 on either side is refused rather than scaled, and an image within
        // range is saved as it is.
        if (bitmap.width > 2048 || bitmap.height > 2048) {
            throw AppException("请上传分辨率小于2048*2048的图片")
        }
        val f = bitmapSaver.saveBitmap(bitmap)
        rcocrResultBean.cropFile = f.absolutePath
    }

    /**
     * 长图快速识别
     */
    suspend fun longQuickocr(rcocrResultBean: RCOcrResultBean): RCOcrBean {
        val ocrType = rcocrResultBean.ocrType
        // The flag is set before any request, so it stays true even if the recognition below
        // fails.
        rcocrResultBean.isLongPicture = true
        //获取文件类型，quick 返回类型需要和ocr一致
        var rCFileType = when (ocrType) {
            RCOcrType.Image2Excel -> RCFileType.XLS
            RCOcrType.Image2Word -> RCFileType.DOCX
            else -> RCFileType.TXT
        }

        // 1 is passed as showTxt to taskState on every poll.
        val pageIndex = 1

        /**
         * 当前长图有问题需要切割
         */
        val file = File(rcocrResultBean.cropFile)
        // The file named by cropFile is split into the pieces that are uploaded.
        val fileList = bitmapSaver.listImageFiles(file)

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

        // For "jpg2" types, the ocr string itself is sent as ticket.
        var ticket: String? = if (ocrType.ocr.contains("jpg2")) {
            ocrType.ocr
        } else {
            null
        }
        // The random file name and the file type's suffix open the upload task.
        var rcUploadparBeanOld = apiService.uploadPoints(RCUploadparBeanOld(esuploadType, filename = FileUtils.randomFileName(file.name), filetype = rCFileType.suffix, ticket = ticket).toRequestBody())

        // The three values of the reply are named tasktag, uploadpoint and responseFileName here
        // and are all handed to each piece upload.
        val (tasktag, uploadpoint, responseFileName) = rcUploadparBeanOld
        fileList.forEachIndexed { index, fileitem ->
            val requestBody = fileitem.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            apiCall {
                longQuickocrUpload(this@OcrRepositoryImpl, fileList, tasktag, responseFileName, uploadpoint, index, requestBody)
            }
        }
        var rCOcrConvert: RCOcrConvert? = null
        // 35 tries: the first two wait 1 s and later ones wait 2 s, about 68 s. Unlike
        // pollTaskState, a failing code does not stop the loop early.
        for (index in 1 until 36) {
            var delayTime = 1000L
            if (index >= 3) {
                delayTime = 2000L
            }
            try {
                rCOcrConvert = taskState(tasktag, pageIndex)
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
        // TXT results come back as text directly, and a state that is not a success after all
        // tries throws ApiException. A null state, meaning every request threw, falls through to
        // the download below.
        if (rCFileType == RCFileType.TXT && rCOcrConvert != null) {
            if (!rCOcrConvert.isSuccess) {
                throw ApiException(rCOcrConvert.requestUrl, rCOcrConvert.code, rCOcrConvert.message)
            }
            ocrBean.tasktag = tasktag
            ocrBean.txtcontent = rCOcrConvert?.txtcontent.orEmpty()
            return ocrBean
        }
        // Other file types return only the task tag and the download address, and the caller
        // downloads the file.
        var downLoadUrlRc = apiCall {
            downloadLongQuickocrResult(tasktag)
        }

        ocrBean.tasktag = tasktag
        ocrBean.downurl = downLoadUrlRc.downurl
        return ocrBean
    }

    /**
     * Every image of the batch takes the batch's type and language; the recognition itself runs
     * per item in [fetchOcrResult].
     */
    override suspend fun batchOcr(
        ocrType: RCOcrType,
        langType: RCLangType,
        list: List<RCOcrResultBean>,
        objectRecognition: Boolean,
        vip: Boolean
    ): List<RCOcrResultBean> {
        // The beans are changed in place, and the same list instance is returned.
        list.forEach {
            it.ocrType = ocrType
            it.langType = langType
        }
        return list
    }

    /** The history record of a batch: named after the type, its first page as cover, saved with its pages. */
    override suspend fun createRecord(ocrType: RCOcrType, list: List<RCOcrResultBean>, isCombine: Boolean): RCOcrRecordBean {
        // The language comes from the first page, or CHN_ENG when the list is empty. The cover is
        // the first page's displayImage, and multigraph is true when isCombine is set or there is
        // more than one page.
        val record = RCOcrRecordBean(
            LocalHelper.dateFormat(ocrType.des),
            ocrType = ocrType,
            langtype = list.firstOrNull()?.langType ?: RCLangType.CHN_ENG,
            cover = list.firstOrNull()?.displayImage,
            multigraph = isCombine || list.size > 1,
            childSize = list.size
        )
        // Record ids and sort indexes are assigned before addHistory, so each page is stored under
        // this record in list order.
        list.forEachIndexed { index, bean ->
            bean.recordId = record.id
            bean.sortIndex = index
        }
        record.ocrResult = list
        addHistory(record)
        return record
    }

    /** Recognises one item (downloading the result file when [needDownload]) and stores the result. */
    override suspend fun fetchOcrResult(bean: RCOcrResultBean, needDownload: Boolean): RCOcrResultBean {
        // The bean's own id is used as the file name of any downloaded result.
        val result = applyEdit(bean, needDownload, bean.id)
        // Only results that belong to a record are written, and only when ocrResultDao exists.
        if (result.recordId.isNotEmpty()) {
            ocrResultDao?.insertResults(result)
        }
        return result
    }

    /** One PDF of the images of [list] as edited, named [uuid]. */
    override suspend fun mergeImage2Pdf(list: List<RCOcrResultBean>, uuid: String): String =
        ViewVisibilityUtils.withIO {
            // each image as edited (filter, rotation, crop), as batchSaveImage saves them
            list.forEach { bean -> if (TextUtils.isEmpty(bean.cropFile)) bean.cropFile = bitmapSaver.saveBitmap(handleCorpOptions(bean)).absolutePath }
            // Beans that already have a cropFile keep it, and the rest are edited and saved first,
            // so the PDF always uses edited images. The default RCPdfConfig applies.
            LocalPicToPDF.toPdf(list, RCPdfConfig(), uuid)
        }

    /** Saves the record and the pages it carries. */
    override suspend fun addHistory(record: RCOcrRecordBean) {
        // Every page is given the record's id again, so pages from any source end up under this
        // record.
        record.ocrResult.forEach { it.recordId = record.id }
        // An empty page list writes no rows, but the record itself is still inserted.
        if (record.ocrResult.isNotEmpty()) {
            ocrResultDao?.insertResults(*record.ocrResult.toTypedArray())
        }
        // updateTime is set to the current epoch milliseconds just before the record is inserted.
        record.updateTime = System.currentTimeMillis()
        ocrApi.insertRecord(record)
    }

    /** Crops each image as edited, then saves the images as pages (with a new record when asked). */
    override suspend fun batchSaveImage(list: List<RCOcrResultBean>, createRecordIfNeed: Boolean): RCOcrRecordBean? {
        // Images are cropped before the empty check, so every bean in a non-empty list leaves with
        // a cropFile.
        list.forEach { bean ->
            if (TextUtils.isEmpty(bean.cropFile)) {
                bean.cropFile = bitmapSaver.saveBitmap(handleCorpOptions(bean)).absolutePath
            }
        }
        if (list.isEmpty()) return null
        // When the first bean has no record, the whole list becomes a new record through
        // createRecord, combined when it holds more than one page.
        if (createRecordIfNeed && list.first().recordId.isEmpty()) {
            return createRecord(list.first().ocrType, list, list.size > 1)
        }
        val saved = list.filter { it.recordId.isNotEmpty() }
        // Only beans with a record id are written, and only when ocrResultDao exists. The record
        // returned is then read back by the id of the first saved page.
        if (saved.isNotEmpty()) ocrResultDao?.insertResults(*saved.toTypedArray())
        // Pages of no record yet (added to a document) come back in an unsaved record for the caller to hand on.
        return saved.firstOrNull()?.let { ocrApi.getRecordById(it.recordId) }
            ?: RCOcrRecordBean(ocrType = list.first().ocrType, ocrResult = ArrayList(list))
    }
}
