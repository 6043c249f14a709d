package com.solnoren.aiocr.model.repository.impl

import android.util.Log
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrConvert
import com.solnoren.aiocr.model.bean.RCOcrFileDownload
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.RCUploadPointPar
import com.solnoren.aiocr.model.bean.RCUploadparBeanOld
import com.solnoren.aiocr.model.bean.TransformInterfaceDataProvider
import com.solnoren.aiocr.model.ex.ApiException
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.repository.BaseRepository
import com.solnoren.aiocr.utils.FileUtils
import core.common.util.ext.coroutine.withIo
import app.core.data.network.api.ToolsApi
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.remote.OcrResultApi
import java.io.File
import java.util.UUID
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class OcrRepositoryImpl(
    private val apiService: ToolsApi,
    private val ocrApi: OcrRecordDao,
    private val bitmapSaver: OcrFileGateway,
) : BaseRepository(),
    OcrResultApi {

    override suspend fun quickTransform(
        path: String,
        pwd: String?,
        outPut: RCOcrType,
        uniqueName: String,
        preLanguageType: RCTranLangType?,
        tranlatorLanguageType: RCTranLangType?,
        pageNumbers: MutableList<Int>?,
        pdfOptions: MutableList<PdfOptions>?,
        fileversion: String?,
        outputfileextension: String?,
        progress: ((Int) -> Unit)?,
    ): MutableList<RCOcrResultBean> {
        // The password is masked so it never reaches the log, but a null password is still logged
        // as null.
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

        when (outPut) {
            RCOcrType.QuickPdf -> {
                // Each job gets its own output folder named by uniqueName.
                val outputDir = FileUtils.getOutputDir().absolutePath + File.separator + uniqueName
                val imagePaths = ArrayList<String>()
                withIo {
                    quickTransform2(path, pwd, outputDir, imagePaths, progress, lstAll, outPut)
                }
            }

            RCOcrType.AutoQuickPdf -> {
                withIo {
                    quickTransform6(uniqueName, path, pwd, lstAll, outPut)
                }
            }

            RCOcrType.PDFTranslate -> {
                // PDF翻译专用
                withIo {
                    val result = quickTransform3(pdfOptions, uniqueName)
                    filePdfPath = result.first
                    filename = result.second
                }
            }

            RCOcrType.ContractCompare -> {
                // 合同对比专用
                withIo {
                    val result = quickTransform5(path, pwd, pageNumbers)
                    filePdfPath = result.first
                    filename = result.second
                }
            }

            RCOcrType.VideoVoice2Text -> {
                withIo {
                    val result = quickTransform4(path, pwd, uniqueName)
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
                    // The audio is extracted mono at 16 kbit/s with the video stream dropped,
                    // which keeps the upload small.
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
                    var result = false
                    withIo {
                        result = runFfmpeg(command)
                    }
                    if (!result) {
                        // 说明转换失败
                        throw OcrException(20014)
                    }
                    val voice = File(mp3Path)
                    // After conversion the audio must not exceed 200 MiB (209,715,200 bytes).
                    if (voice.length() > 200 * 1024 * 1024) {
                        throw OcrException(20015)
                    }
                    files = bitmapSaver.splitFile(voice)
                } else {
                    files = bitmapSaver.splitFile(file)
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
                val uploadPar: RCUploadPointPar = apiService.getUploadPoint(uploadBean.toRequestBody())
                // Progress reports 10 after the upload point, 50 after upload, 80 after download
                // info, 90 after download and 100 at the end.
                progress?.invoke(10)
                taskTag = uploadPar.tasktag
                // The destructuring is positional and takes the first three components of the
                // upload point in this order.
                val (taskId, uploadToken, pieceSize) = uploadPar
                // Pieces are sent one by one in order, each carrying its index and the total piece
                // count.
                files.forEachIndexed { index, piece ->
                    val body = piece.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    safeApiCall {
                        apiService.uploadPoint(files.size, taskId, pieceSize, uploadToken, index, body)
                    }
                }
                progress?.invoke(50)

                // 轮询转换结果，间隔随次数增加
                var convert: RCOcrConvert? = null
                var count = 1
                // The loop ends only on success or on a code other than 20000. Attempts 1–4 wait 2
                // s, 5–10 wait 3 s and later ones 5 s, so the first ten retries wait 26 s in
                // total.
                while (true) {
                    val delayTime = if (count in 1 until 5) {
                        2000L
                    } else if (count in 5 until 11) {
                        3000L
                    } else {
                        5000L
                    }
                    // A failed request is swallowed and the previous response is kept. That
                    // response had code 20000 and was not a success, so the loop simply waits and
                    // polls again.
                    try {
                        convert = apiService.getConvertResult(taskId, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (convert?.isSuccess() == true) {
                        break
                    }
                    convert?.let {
                        // Code 20000 means the task is still running; any other failure code
                        // aborts with the server's message.
                        if (it.code != 20000) {
                            throw ApiException(it.requestUrl, it.code, it.message)
                        }
                    }
                    count++
                    delay(delayTime)
                }
                val download: RCOcrFileDownload = safeApiCall {
                    apiService.getDownloadInfo(taskId)
                }
                progress?.invoke(80)
                downUrl = download.downurl
                filePdfPath = handlerDownload(downUrl, uniqueName)
                progress?.invoke(90)
                if (outPut == RCOcrType.Pdf2Html) {
                    val zipFile = File(filePdfPath)
                    // The HTML is unpacked next to the zip, in a folder named after the zip
                    // without its extension; for example a.zip becomes folder a.
                    val htmlDir = File(zipFile.parent!! + "/" + FileUtils.getFileNameNoExtension(filePdfPath))
                    withIo {
                        unzipPath = unzipHtml(zipFile, htmlDir)
                    }
                } else if (outPut == RCOcrType.Word2Pdf || outPut == RCOcrType.Ppt2Pdf ||
                    outPut == RCOcrType.Excel2Pdf
                ) {
                    // Only these three types fill the list here; all other types get the single
                    // fallback bean below.
                    lstAll.addAll(convertPdfResults(outPut, filePdfPath, pwd, uniqueName))
                } else if (outPut == RCOcrType.CAD2Image || outPut == RCOcrType.OFD2Image) {
                    withIo {
                        unzipPath = convertToImages(filePdfPath)
                    }
                }
            }
        } // End when
        // 如果返回空的，声明一个来存储
        if (lstAll.isEmpty()) {
            // The fallback bean carries the download path in fileurl, the unpacked or converted
            // output in pwd and the source path in uniqueName.
            lstAll.add(
                RCOcrResultBean(
                    rcOcrType = outPut,
                    fileType = TransformInterfaceDataProvider.getFileType(outPut),
                    ocrResult = "",
                    tasktag = taskTag,
                    uploadfileid = downUrl,
                    fileurl = filePdfPath,
                    pwd = unzipPath,
                    uniqueName = path,
                    fileName = filename,
                ).apply {
                    // Language types are set only when given, so otherwise the bean keeps its own
                    // values.
                    if (preLanguageType != null) {
                        tranLangType = preLanguageType
                    }
                    if (tranlatorLanguageType != null) {
                        translateLangType = tranlatorLanguageType
                    }
                },
            )
        }
        progress?.invoke(100)
        return lstAll
    }
}
