package com.solnoren.aiocr.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.common.base.ext.coroutine.withIo
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.local.LocalHelper
import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ToolsApi
import com.solnoren.aiocr.model.repository.BaseRepository
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.local.OcrRecordDao
import com.solnoren.aiocr.utils.FileUtils
import app.common.base.helper.TextSplitter
import com.solnoren.frame.exception.AppException
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.RequestBody.Companion.asRequestBody
import org.apache.commons.lang3.text.StrBuilder

class OcrRepositoryImpl(
    @JvmField val apiService: ToolsApi,
    @JvmField val bitmapSaver: OcrFileGateway,
    @JvmField val ocrApi: OcrRecordDao,
    @JvmField val photoRepairApi: PhotoRepairApi
) : BaseRepository(), OcrResultApi {

    /**
     * 分段文本转语音，并合成为一个音频文件
     */
    override suspend fun ttsText(text: String, language: String, scope: CoroutineScope): String {
        val task = ArrayList<String>()
        TextSplitter.split(text, task)

        // All segments are requested at once, and awaiting in list order keeps the audio files in
        // the same order as the text segments.
        val file = task.map {
            scope.async {
                val response = apiService.textToSpeech(it, language, 5, "mp3")
                LocalHelper.writeResponseBodyToDisk(response, "${UUID.randomUUID()}.mp3")
            }
        }.map {
            it.await()
        }

        // The list is empty only when the splitter produced no segments.
        if (file.isEmpty()) {
            throw AppException("播放失败", -1)
        }

        // A single segment needs no merging, so ffmpeg is not run.
        if (file.size == 1) {
            return file[0]
        }
        //音频合成
        val download = File(FileUtils.getDownloadDir(), "${UUID.randomUUID()}.mp3").absolutePath
        val files =
            StrBuilder().apply {
                this.append("concat:")
                file.forEachIndexed { index, value ->
                    this.append(value)
                    // The separator goes only between entries, so three files give "concat:a|b|c".
                    if (file.size - 1 > index) this.append("|")
                }
            }

        // Stream copy joins the segments without re-encoding, which relies on every segment being
        // requested with the same settings.
        val cmd = arrayOf(
            "ffmpeg", "-i", files.toString(),
            "-acodec", "copy", download
        )
        return withIo {
            RxFFmpegInvoke.getInstance().runCommand(cmd, null)
            download
        }
    }

    /**
     * 模糊人脸修复：上传裁剪后的图片，保存修复后的图片
     */
    override suspend fun fuzzyFaceRepair(rc_ocr_result_bean: RCOcrResultBean) {
        val imageBitmap = handleCorpOptions(rc_ocr_result_bean)
        if (imageBitmap.width < 32 || imageBitmap.height < 32) {
            throw OcrException(20011)
        }
        // Fits the image within 2048x2048; a null result is reported with the same error code.
        val scaleWithMaxWidthAndHeight = BitmapUtils.scaleWithMaxWidthAndHeight(imageBitmap, 2048, 2048)
            ?: throw OcrException(20011)
        val file = bitmapSaver.saveBitmap(scaleWithMaxWidthAndHeight)
        rc_ocr_result_bean.cropFile = file.absolutePath
        //判断图片大小，超过3M,进行压缩图片
        if (file.length() > 3 * 1024 * 1024) {
            withIo {
                BitmapFactory.decodeFile(file.absolutePath)?.let { decoded ->
                    FileOutputStream(file).use { out ->
                        decoded.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    }
                }
                rc_ocr_result_bean.cropFile = file.absolutePath
            }
        }
        val repairImageFile = photoRepairApi.uploadPhotoClear(FileUtils.getBaseName(rc_ocr_result_bean.cropFile),
                File(rc_ocr_result_bean.displayImage).asRequestBody())
        //保存修复后的图片
        val bitmap = BitmapUtils.getBitmapFromBase64(repairImageFile.image)
        val saveRepairImageFile = bitmapSaver.saveBitmap(bitmap)
        rc_ocr_result_bean.downloadFile = saveRepairImageFile.absolutePath
    }
}
