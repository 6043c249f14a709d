package com.solnoren.aiocr.model.repository.impl

import app.ocr.data.source.remote.OcrResultApi
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import app.core.data.network.api.PhotoRepairApi
import core.image.compress.ImageCompressor
import android.text.TextUtils
import com.google.gson.Gson
import com.solnoren.aiocr.model.bean.ObjectRecognizeResultResponse
import com.solnoren.aiocr.model.bean.ObjectTags
import com.solnoren.aiocr.model.bean.RCFileType
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.repository.BaseRepository
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.exception.AppException
import java.io.File
import java.io.FileNotFoundException

class OcrRepositoryImpl(
    val bitmapSaver: OcrFileGateway,
    val ocrRecordDao: OcrRecordDao,
    val photoRepairApi: PhotoRepairApi
) : BaseRepository(),
    OcrResultApi {


    override suspend fun ocrResultCameraScan(
        bean: RCOcrResultBean,
        isDow: Boolean,
        path: String
    ): RCOcrResultBean {
        val ocrType = bean.ocrType
        val file = bean.originalFile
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
        if (bean.isObjectRecognition) {
            //物体识别
            if (bitmapWidth > bitmapHeight) {
                // For object recognition, the long side must be at most 4096 and the short side at
                // least 30. A square image takes the else branch under the same limits.
                if (bitmapWidth > 4096 || bitmapHeight < 30) {
                    throw OcrException(20011)
                }
            } else {
                if (bitmapHeight > 4096 || bitmapWidth < 30) {
                    throw OcrException(20011)
                }
            }
        } else {
            // Outside object recognition, both sides must be strictly greater than 30.
            if (bitmapWidth <= 30 || bitmapHeight <= 30) {
                throw OcrException(20008)
            }
        }

        var filterBitmap = BitmapUtils.filterBitmap(sourceBitmap, bean.filter, bean.customFilter)
        var rotateBitmap = BitmapUtils.rotateBitmap(filterBitmap, bean.rotate)
        val rect = BitmapUtils.getCropPoints(rotateBitmap, bean.isCropAll, bean.points)
        var cropBitmap = BitmapUtils.cropBitmap(rotateBitmap, rect)

        // Size limits use the decoded source bitmap, before rotation and cropping. For example,
        // 1000x12000 gives a ratio of 12, which is at least 10, so it counts as a long picture.
        // The division is safe here because this path has already required both sides to be over
        // 30.
        val isOutSize = bitmapWidth > 4096 || bitmapHeight > 4096
        val shortSide = Math.min(bitmapWidth, bitmapHeight)
        val longSide = Math.max(bitmapWidth, bitmapHeight)

        //处理长图
        val isLongPic =
            isOutSize || ((longSide * 1.0f) / shortSide >= 10)

        //擦除和图片转文字使用较低质量
        val quality = if (ocrType == RCOcrType.ErasePage || ocrType == RCOcrType.Image2Word) 70 else 100

        val tmpFile = bitmapSaver.saveBitmap(cropBitmap, quality = quality)
        // A saved file of 2621440 bytes (2.5 MiB) or more also goes to long OCR, even when its
        // dimensions are normal.
        val isLongOCR = isLongPic || tmpFile.length() >= 2621440f
        val langType = bean.langType

        //物体识别
        if (bean.isObjectRecognition) {
            var recognitionFile = tmpFile
            // Files over 3 MiB are compressed toward 3 MiB. If compression fails, the original
            // file is uploaded anyway.
            if (recognitionFile.length() > 3145728L) {
                val compressPath = FileUtils.newCompressImagePath()
                if (ImageCompressor.compressToSize(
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
            val workId = photoRepairApi.submitObjectRecognize(fileUrl)
            // A missing task id ends here, before any polling starts.
            if (workId.task_id == null) {
                throw OcrException(20012)
            }
            //轮询
            val result = pollObjectRecognizeTaskState(90, 2500L, workId.task_id!!) as ObjectRecognizeResultResponse

            val downlinePath = downloadObjectResult(result.result)
            val jsonFile = File(downlinePath)
            if (!jsonFile.exists()) {
                throw FileNotFoundException("File not found: $downlinePath")
            }
            val json = jsonFile.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val tags = Gson().fromJson(json, ObjectTags::class.java)


            // This points at the uploaded file, which may be the compressed copy rather than
            // tmpFile.
            bean.cropFile = recognitionFile.absolutePath
            bean.fileType = RCFileType.TXT

            //识别到了
            if (!tags.tags.isNullOrEmpty()) {
                // When no tags come back, the bean is still returned as TXT, with no scene or
                // result set.
                bean.objectRecognitionScene = scene
                bean.newObjectRecognitionResult = tags.tags
            }
            return bean
        }

        // This is set before OCR, so the bean passed to longQuickocr already holds the saved image
        // path.
        bean.cropFile = tmpFile.absolutePath


        val ocrResult = if (isLongOCR) {
            longQuickocr(bean)
        } else {

            quickOcr(ocrType, langType, tmpFile, bean.isVerticalWords)
        }

        val wordsPostion = ocrResult.wordpostion
        val imageSize = ocrResult.imagesize

        val downloadUrl = ocrResult.downurl
        // ErasePage always downloads, whatever isDow says, and an empty result fails just below.
        val downlooadFile = if ((isDow || ocrType == RCOcrType.ErasePage)) {
            handlerDownload(downloadUrl, path)
        } else {
            ""
        }

        if (ocrType == RCOcrType.ErasePage && TextUtils.isEmpty(downlooadFile)) {
            throw AppException("擦除出了点问题，请再次尝试")
        }


        // ErasePage and Image2Word keep no recognized text.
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
        // A null value leaves any earlier position data on the bean unchanged.
        if (wordsPostion != null) {
            bean.wordsPosition = wordsPostion
        }

        if (imageSize != null) {
            bean.imageSize = imageSize
        }
        return bean
    }

}
