package com.solnoren.aiocr.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.ImageUtil
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * One image: compress it to a target size, resize it, or change its format. The new file goes to
 * the gallery folder and [convertResult] gets 100.
 */
class SingleImageConvertViewModel(private val ocrRepo: OcrResultApi) : BaseViewModel() {

    /** The source image's size, read by [getImageSize]. */
    @JvmField var width = 0
    @JvmField var height = 0

    private val mutableConvertResult = MutableLiveData<Int>()
    val convertResult: LiveData<Int> = mutableConvertResult

    fun getImageSize(path: String, block: (Int, Int) -> Unit) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        block(options.outWidth, options.outHeight)
    }

    /**
     * [targetSize] > 0 compresses to at most that many bytes; [targetWidth] and [targetHeight]
     * resize; [outputFormat] ("jpg", "png", "webp") changes the format. [imageType] is the page's
     * convert type; 9 (RAW) goes through the convert server.
     */
    fun startConvert(
        path: String,
        targetSize: Long = 0L,
        targetWidth: Int = 0,
        targetHeight: Int = 0,
        outputFormat: String? = null,
        imageType: Int = 0
    ) {
        launch {
            withLoading(true) {
                val out = withContext(Dispatchers.IO) {
                    // RAW photos (type 9) are converted by the server's task, as in the multi-image tool.
                    if (imageType == 9) ImageUtil.save2Gallery(ocrRepo.fetchToken(path, outputFormat ?: "jpg")!!).firstOrNull()
                    else convert(path, targetSize, targetWidth, targetHeight, outputFormat)
                }
                if (out == null) {
                    showToast("转换失败")
                } else {
                    MediaScannerConnection.scanFile(AppContextHolder.appContext, arrayOf(out), null, null)
                    mutableConvertResult.value = 100
                }
            }
        }
    }

    private fun convert(
        path: String,
        targetSize: Long,
        targetWidth: Int,
        targetHeight: Int,
        outputFormat: String?
    ): String? {
        val source = BitmapFactory.decodeFile(path) ?: return null
        val ext = (outputFormat ?: FileUtils.getFileExtension(path)).lowercase()
        val format = when (ext) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        val bitmap = if (targetWidth > 0 && targetHeight > 0) {
            Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true)
        } else source
        var bytes = encode(bitmap, format, 100)
        if (targetSize > 0) {
            // PNG ignores quality, so size targets are met as JPEG.
            val lossy = if (format == Bitmap.CompressFormat.PNG) Bitmap.CompressFormat.JPEG else format
            var quality = 90
            bytes = encode(bitmap, lossy, quality)
            while (bytes.size > targetSize && quality > 5) {
                quality -= 5
                bytes = encode(bitmap, lossy, quality)
            }
        }
        val outExt = if ((outputFormat == null && format == Bitmap.CompressFormat.JPEG) || (targetSize > 0 && format == Bitmap.CompressFormat.PNG)) "jpg" else ext
        val out = File(FileUtils.createImageFilePath(if (outExt == "jpeg") "jpg" else outExt))
        out.writeBytes(bytes)
        return out.absolutePath
    }

    private fun encode(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): ByteArray =
        ByteArrayOutputStream().use {
            bitmap.compress(format, quality, it)
            it.toByteArray()
        }
}
