/*
 * Turns OCR images into derived files on the device. It crops and filters a source image and
 * counts objects in it with a ScanCounter model, and it renders ID photos onto colour backgrounds
 * with a DPI stamped into each JPEG. It also tiles one photo across a print sheet, splits a file
 * into 1 MiB pieces, and saves bitmaps or downloaded bodies. Bitmap work runs inside runTask, and
 * file writes go through the io helper on Dispatchers.IO. recognizeWithModel reuses saveBitmap for
 * its crop, and loadSpecFields deletes its temporary resize and the input file once all colours
 * are handled.
 */
package com.solnoren.aiocr.model.local.impl

import app.base.core.coroutine.ext.runTask
import app.feature.core.idphoto.ImagePickViewModel
import app.ocr.data.source.local.OcrFileGateway
import app.image.magick.ImageProcessor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.Log
import com.bravotra.scancounter.ModelManager
import com.bravotra.scancounter.ScanCounter
import com.bravotra.scancounter.bean.ModelBean
import com.bravotra.scancounter.bean.Result
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.SpecInfo
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.FileUtils
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.UUID

/**
 * 本地文件/位图处理实现，负责分割、缩放、排版与保存等耗时操作。
 */
class LocalServiceImpl : OcrFileGateway {
    /**
     * Builds the image to count from the bean's original file by applying its filter, then its
     * rotation, then its crop points. It runs the model on the crop and returns the detected items
     * with a summary line, and it records the saved crop's path in cropFile as a side effect.
     */
    override suspend fun recognizeWithModel(
        recordName: String,
        ocrResultBean: RCOcrResultBean,
        modelBean: ModelBean,
    ): Pair<ArrayList<Result>, String> = runTask {
        val original = BitmapUtils.getBitmapFromPath(ocrResultBean.originalFile)
        val filtered = BitmapUtils.filterBitmap(original, ocrResultBean.filter, ocrResultBean.customFilter)
        val rotated = BitmapUtils.rotateBitmap(filtered, ocrResultBean.rotate)
        val effectivePoints = BitmapUtils.getCropPoints(
            rotated,
            ocrResultBean.isCropAll,
            ocrResultBean.points,
            false
        )
        val cropped = BitmapUtils.cropBitmap(rotated, effectivePoints)
        val resultText = StringBuilder()
        var finished = false
        val recognizedItems = arrayListOf<Result>()
        // The model stored for this bean is loaded before runModel so that the scan uses it.
        val modelPath = ModelManager.getModelFileStorePath(modelBean)
        ScanCounter.loadModel(modelPath)
        // The scan reports back through a callback, so its results go into local state that the
        // polling loop below waits on; the function returns only after onEnd has run.
        ScanCounter.runModel(cropped, modelBean.minScore, object : ScanCounter.OnScanListener {
            override fun onStart() = Unit

            override fun onEnd(result: ArrayList<Result>?) {
                result?.let { recognizedItems.addAll(it) }
                // A null result still ends the scan: nothing is added and the summary reads a
                // count of 0.
                resultText.append("图片计数合计: ${result?.size ?: 0}")
                finished = true
            }
        })
        // Poll until the scan listener reports completion
        while (!finished) {
            // The suspending delay yields the coroutine between checks instead of blocking its
            // thread, so completion is noticed at most about 100 ms late.
            delay(100)
        }
        // The crop is saved at quality 100 only after counting finishes, since the model reads the
        // same cropped bitmap.
        val file = saveBitmap(cropped, "${recordName}_原图_.jpg", true, 100)
        // A failed save leaves cropFile as an empty string.
        ocrResultBean.cropFile = file?.absolutePath.orEmpty()
        Pair(recognizedItems, resultText.toString())
    }

    /**
     * Resizes the photo at path to the spec size, then writes one JPEG per entry in
     * specInfo.colors. It returns a map from colour name to file path, ordered by first insertion.
     * A colour whose bitmap or file could not be made is left out, and a repeated name keeps the
     * later path.
     */
    override suspend fun loadSpecFields(path: String, specInfo: SpecInfo): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        runTask {
            val tempFile = FileUtils.getCacheSubDir("idPhoto")
            if (!tempFile.exists()) {
                tempFile.mkdir()
            }
            val tempPath = "${tempFile.absolutePath}${File.separator}${UUID.randomUUID()}.png"
            // The resize goes to a fresh UUID-named PNG so that calls do not share a temp file.
            ImageProcessor.InstanceHolder.INSTANCE.resizeImageFile(path, tempPath, specInfo.width, specInfo.height)
            val originalBitmap = BitmapFactory.decodeFile(tempPath)
            specInfo.colors.forEach { colorName ->
                val targetBitmap = if (originalBitmap != null && originalBitmap.height != 0 && originalBitmap.width != 0) {
                    val width = originalBitmap.width
                    val height = originalBitmap.height
                    val colorBitmap = Bitmap.createBitmap(width, height, originalBitmap.config)
                    val canvas = Canvas(colorBitmap)
                    val paint = Paint()
                    // Names not listed here, including any plain white name, fall through to the
                    // white label and the WHITE colours.
                    val colorLabel = when (colorName) {
                        "blue_gradual" -> "蓝色渐变"
                        "gray_gradual" -> "灰色渐变"
                        "red" -> "红"
                        "blue" -> "蓝"
                        "red_gradual" -> "红色渐变"
                        else -> "白"
                    }
                    val colors = when (colorLabel) {
                        "红" -> ImagePickViewModel.RED
                        "蓝" -> ImagePickViewModel.BLUE
                        "渐变蓝" -> ImagePickViewModel.BLUE_GRADUAL
                        "灰色渐变" -> ImagePickViewModel.GRAY_GRADUAL
                        "红色渐变" -> ImagePickViewModel.RED_GRADUAL
                        "蓝色渐变" -> ImagePickViewModel.BLUE_GRADUAL
                        else -> ImagePickViewModel.WHITE
                    }
                    // Vertical gradient from y 0 to the bottom edge; with null positions the
                    // colour array is spread evenly, and CLAMP holds the end colours.
                    paint.shader = LinearGradient(
                        0f, 0f, 0f, height.toFloat(), colors, null,
                        Shader.TileMode.CLAMP
                    )
                    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
                    canvas.save()
                    // The photo is drawn at the origin over the filled background, so only its
                    // transparent pixels let the background show.
                    canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
                    colorBitmap
                } else {
                    null
                }
                val uuid = "${UUID.randomUUID()}.jpeg"
                val outFile = targetBitmap?.let {
                    val dir = FileUtils.getCacheSubDir("idPhoto").absolutePath
                    val dpi = specInfo.dpi
                    var stream: FileOutputStream? = null
                    try {
                        val jpgFile = File(dir, uuid)
                        stream = FileOutputStream(jpgFile)
                        val bos = ByteArrayOutputStream()
                        // The JPEG is encoded in memory first so its header bytes can be patched
                        // before the write.
                        it.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                        val imageData = bos.toByteArray()
                        // JFIF header: density unit = dots per inch, X and Y density = dpi
                        imageData[13] = 1
                        imageData[14] = (dpi shr 8).toByte()
                        imageData[15] = (dpi and 0xff).toByte()
                        imageData[16] = (dpi shr 8).toByte()
                        imageData[17] = (dpi and 0xff).toByte()
                        stream.write(imageData)
                        jpgFile.absolutePath
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // An IO failure gives null, so this colour is absent from the result.
                        null
                    } finally {
                        try {
                            stream?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                outFile?.let { result[colorName] = it }
            }
            originalBitmap?.recycle()
            FileUtils.deleteFile(tempPath)
            // The caller's input file is deleted too, so path cannot be reused after this call.
            FileUtils.deleteFile(path)
        }
        return result
    }

    /**
     * Splits file into 1 MiB pieces through LocalHelper, and the last piece takes everything after
     * the previous cut. For example, 2.5 MiB gives size 2: the loop makes piece 0 covering 0 to 1
     * MiB, and piece 1 covers 1 to 2.5 MiB. The file is opened only to read its length.
     */
    override suspend fun listImageFiles(file: File): ArrayList<File> = io {
        val targetFiles = arrayListOf<File>()
        var randomAccessFile: RandomAccessFile? = null
        try {
            randomAccessFile = RandomAccessFile(file, "r")
            val totalLen = randomAccessFile.length()
            // Whole MiB rounded down. Under 1 MiB this is 0, the loop does not run, and the whole
            // file goes through the remainder call; an empty file gives an empty list.
            val size = (totalLen / (1024 * 1024)).toInt()
            var tempStart = 0L
            for (i in 0 until size - 1) {
                val tempEnd: Long = (i + 1) * (1024 * 1024).toLong()
                // The helper returns the start of the next range, which chains the pieces end to
                // start.
                tempStart = LocalHelper.copyFileRangeToTemp(file, i, tempStart, tempEnd, targetFiles)
            }
            if (totalLen - tempStart > 0) {
                LocalHelper.copyFileRangeToTemp(file, size - 1, tempStart, totalLen, targetFiles)
            }
        } finally {
            try {
                randomAccessFile?.close()
            } catch (e: Throwable) {
                Log.e("TAG", "splitFile: ", e)
            }
        }
        targetFiles
    }

    /**
     * Runs func on Dispatchers.IO and hands its value back to the suspended caller.
     */
    suspend fun <T> io(func: suspend () -> T): T = withContext(Dispatchers.IO) {
        func()
    }

    /**
     * Tiles the photo at path across a 1200x1800 sheet with 36 px gaps, or across 1800x1200 when
     * that fits more copies. It returns whatever FileUtils.saveBitmap gives for the sheet.
     */
    override suspend fun loadContent(path: String): String? = runTask {
        val bitmap = BitmapFactory.decodeFile(path)
        val specHeight = 1800
        val specWidth = 1200
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val scaleWidth = specWidth / bitmapWidth
        val scaleHeight = specHeight / bitmapHeight
        // Integer division returns null once the photo is wider than 600 or taller than 900 px;
        // for example, width 601 gives 1200/601 = 1.
        if (scaleWidth < 2 || scaleHeight < 2) {
            return@runTask null
        }
        val padding = 12 * 3
        // For a 300x400 photo, portrait fits 1164/336 = 3 by 1764/436 = 4, which is 12 copies.
        // Landscape fits 1764/336 = 5 by 1164/436 = 2, which is 10, so portrait wins; a tie picks
        // landscape.
        val pcsWidth = (specWidth - padding) / (bitmapWidth + padding)
        val pcsHeight = (specHeight - padding) / (bitmapHeight + padding)
        val pcsWidth2 = (specHeight - padding) / (bitmapWidth + padding)
        val pcsHeight2 = (specWidth - padding) / (bitmapHeight + padding)
        var pcsX = pcsWidth
        var pcsY = pcsHeight
        val isW = pcsWidth * pcsHeight > pcsWidth2 * pcsHeight2
        var finalWidth = specWidth
        var finalHeight = specHeight
        if (!isW) {
            finalWidth = specHeight
            finalHeight = specWidth
            pcsX = pcsWidth2
            pcsY = pcsHeight2
        }
        val newBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.parseColor("#ffffff"))

        // Continuing 300x400 portrait: (1800 - 1600 - 180) / 2 = 10, plus 36 gives row 0 at 46.
        // Columns start at (1200 - 900 - 144) / 2 + 36 = 114.
        var startY = (finalHeight - bitmapHeight * pcsY - padding * (pcsY + 1)) / 2
        startY += 12 * 3
        for (j in 0 until pcsY) {
            var startX = (finalWidth - bitmapWidth * pcsX - padding * (pcsX + 1)) / 2
            startX += 12 * 3
            for (i in 0 until pcsX) {
                canvas.drawBitmap(bitmap, startX.toFloat(), startY.toFloat(), null)
                // Each copy moves right by its own width plus the 36 px gap.
                startX += bitmap.width + 12 * 3
            }
            startY += bitmap.height + 12 * 3
        }
        FileUtils.saveBitmap(newBitmap)
    }

    /**
     * Saves on the IO dispatcher and wraps the path FileUtils returns in a File, or gives null
     * when that path is null.
     */
    override suspend fun saveBitmap(bitmap: Bitmap, name: String, recycle: Boolean, level: Int): File? =
        io {
            FileUtils.saveBitmap(bitmap, recycle, name = name, quality = level)?.let { File(it) }
        }

    /**
     * Copies the body's byte stream in 4 KiB chunks to the path built from url and name, using an
     * empty string when name is null, and returns that file. Read or write errors reach the caller
     * after both streams are closed.
     */
    override suspend fun exportDocument(body: ResponseBody, url: String, name: String?): File =
        io {
            val target = FileUtils.buildDownloadPath(url, name ?: "")
            var bis: InputStream? = null
            var fos: OutputStream? = null
            try {
                val byte = ByteArray(1024 * 4)
                body.contentLength()
                bis = body.byteStream()
                fos = FileOutputStream(target)
                while (true) {
                    val length = bis.read(byte)
                    // read returns -1 at end of stream, and other counts can be below the buffer
                    // size, so only length bytes are written.
                    if (length == -1) break
                    fos.write(byte, 0, length)
                }
                fos.flush()
            } finally {
                bis?.close()
                fos?.close()
            }
            File(target)
        }
}
