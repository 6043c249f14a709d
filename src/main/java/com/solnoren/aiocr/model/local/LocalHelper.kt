/*
 * Shared helpers that format timestamps as display strings and file-name stamps, produce a
 * filtered bitmap from an RCFilter choice, stream a network response body into the download
 * directory, and copy a byte range of a file into a numbered temp file. processBitmap hands most
 * filters to applyFilter and only loads a stored image for a custom filter that has one. Every
 * formatting method reads one of the lazily built SimpleDateFormat instances, which all use the
 * device's default locale and time zone.
 */
package com.solnoren.aiocr.model.local

import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import com.solnoren.aiocr.model.bean.CustomFilter
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.utils.FileUtils
import common.util.coroutine.ext.dispatch.withIo as runSuspending
import com.solnoren.aiocr.utils.FileUtils.getFileNameWithoutExtension as tempNameOf
import me.pqpo.smartcropperlib.ImageFilter
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Locale

object LocalHelper {

    /**
     * The pattern starts with an underscore, so a prefix is separated from the stamp without the
     * caller adding one.
     */
    private val dateFormat by lazy { SimpleDateFormat("_yyyyMMdd_HHmmss", Locale.getDefault()) }
    private val dateFormatTime by lazy { SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()) }
    private val dayFormatTime by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
    private val scanPDfDateFormatTime by lazy { SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.getDefault()) }

    private val wechatDownloadPath =
        Environment.getExternalStorageDirectory().absolutePath + "/tencent/MicroMsg/Download"
    private val wechatDownloadPathNew =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mm/MicroMsg/Download"
    private val wechatPath =
        Environment.getExternalStorageDirectory().absolutePath + "/Tencent/MicroMsg"
    private val wechatPathNew =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mm/MicroMsg"
    private val qqFilePath =
        Environment.getExternalStorageDirectory().absolutePath + "/tencent/QQfile_recv"
    private val qqFilePathNew =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
    private val qqPath =
        Environment.getExternalStorageDirectory().absolutePath + "/Tencent/MobileQQ"
    private val qqPathNew =
        Environment.getExternalStorageDirectory().absolutePath + "/Android/data/com.tencent.mobileqq"

    fun formatDateTime(time: Long): String {
        return dateFormatTime.format(time)
    }

    fun formatTime(time: Long): String = formatDateTime(time)

    fun formatDay(time: Long): String {
        return dayFormatTime.format(time)
    }

    fun isSameDay(time1: Long, time2: Long): Boolean {
        // Compares formatted calendar days in the default time zone, so two times a minute apart
        // on either side of midnight count as different days.
        return formatDay(time1) == formatDay(time2)
    }

    /**
     * 创建时间戳文件名
     */
    fun createTimestampName(prefix: String = "", suffix: String = ""): String {
        // With both defaults left empty the name is just the stamp, leading underscore included;
        // calls within the same second return the same name.
        return prefix + dateFormat.format(System.currentTimeMillis()) + suffix
    }

    /** A record name: prefix followed by the current "_yyyyMMdd_HHmmss" stamp. */
    fun dateFormat(prefix: String): String = createTimestampName(prefix)

    /** A new record's name: [prefix] and the current time stamp. */
    fun createRecordName(prefix: String): String = createTimestampName(prefix)

    /** A file name: [prefix] and the current time stamp. */
    fun formatFileName(prefix: String): String = createTimestampName(prefix)

    /**
     * 处理图片
     */
    suspend fun processBitmap(
        filter: RCFilter,
        bitmap: Bitmap,
        customFilter: CustomFilter = CustomFilter(),
        name: String,
    ): Bitmap? {

        // Original hands back the same bitmap object, not a copy. A custom filter with no stored
        // image goes to applyFilter, whose else branch also returns the bitmap unchanged.
        val result: Bitmap? = when (filter) {
            RCFilter.Original -> bitmap
            RCFilter.CustomFilter -> {
                val filterImage = customFilter.filterImage
                if (filterImage != null) {
                    // The stored image is loaded at the source bitmap's width and height, so it
                    // matches the size of the image it replaces.
                    BitmapUtils.getBitmapFromPath(filterImage, bitmap.width, bitmap.height)
                } else {
                    applyFilter(filter, bitmap)
                }
            }

            else -> {
                applyFilter(filter, bitmap)
            }
        }
        return result
    }

    /**
     * 应用滤镜
     */
    fun applyFilter(filter: RCFilter, bitmap: Bitmap): Bitmap {
        val result = when (filter) {
            RCFilter.Original -> bitmap
            RCFilter.WhiteAndBlack -> ImageFilter(bitmap).blackWhite()
            RCFilter.Economy -> ImageFilter(bitmap).blackWhite(60.0)
            RCFilter.LightAndSharpen -> ImageFilter(bitmap).enhanceLight()
            RCFilter.Light -> ImageFilter(bitmap).brightness()
            RCFilter.Gray -> ImageFilter(bitmap).gray()
            else -> bitmap
        }
        // If the filter call yields null, this throws a NullPointerException instead of returning
        // null.
        return result!!
    }

    suspend fun writeResponseBodyToDisk(body: ResponseBody, nameWithSuffix: String): String {
        return runSuspending {
            // FileOutputStream replaces any existing file of the same name in the download
            // directory.
            val path = File(FileUtils.getDownloadDir(), nameWithSuffix).absolutePath
            val inputStream = body.byteStream()
            try {
                val outputStream = FileOutputStream(path)
                try {
                    val fileReader = ByteArray(4096)
                    while (true) {
                        // Copies in chunks of up to 4096 bytes until the stream reports end of
                        // data with -1.
                        val read = inputStream.read(fileReader)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(fileReader, 0, read)
                    }
                    outputStream.flush()
                    // The path is the block's result, returned after both finally blocks have
                    // closed the output and then the input stream.
                    path
                } finally {
                    outputStream.close()
                }
            } finally {
                inputStream.close()
            }
        }
    }

    /**
     * 将文件从指定位置开始的内容复制到临时文件
     *
     * File file 需要处理的文件
     * int index 文件的第几部分
     * long start 开始位置
     * long end 结束位置
     * ArrayList<File> outFileList  存放生成的临时文件
     */
    fun copyFileRangeToTemp(
        file: File,
        index: Int,
        start: Long,
        end: Long,
        outFileList: ArrayList<File>
    ): Long {
        var randomAccessFile: RandomAccessFile? = null
        var randomAccessFileOut: RandomAccessFile? = null
        val split = file.name.split(".")
        // Takes the text after the last dot; a name without a dot yields the whole name.
        val suffixName: String = split[split.size - 1]

        val filesDir = FileUtils.getAppFilesDir()
        // The temp folder under the app files directory is created on first use.
        val tempDirectory = File(filesDir, "temp").apply {
            if (!exists()) {
                mkdirs()
            }
        }

        val tempFile = File(tempDirectory, "${tempNameOf(file.name)}${index}.$suffixName")
        // An earlier file is deleted because opening with "rw" does not truncate, so longer old
        // content would otherwise remain past the new bytes.
        if (tempFile.exists()) {
            tempFile.delete()
        }
        val path = tempFile.absolutePath

        var endFlag: Long = 0

        try {
            randomAccessFile = RandomAccessFile(file, "r")
            val createTempFile = File(path)
            randomAccessFileOut = RandomAccessFile(createTempFile, "rw")
            val b = ByteArray(1024) //这里假设分隔的文件每次读取1024个byte。
            var s = 0 //每次读取byte的长度
            randomAccessFile.seek(start) //开始的指针位置。
            // A whole block is read whenever the pointer is still at or before end, so the copy
            // can run past end. With start 0 and end 1500, reads run from 0 to 1024 and then from
            // 1024 to 2048, after which 2048 > 1500 stops the loop.
            while (randomAccessFile.filePointer <= end && run {
                    s = randomAccessFile.read(b)
                    s
                } != -1) {
                randomAccessFileOut.write(b, 0, s)
            }
            // The temp file is added to the list only after the copy finishes without an
            // exception.
            outFileList.add(createTempFile)
            // Returns the pointer where copying stopped (2048 in the example above); it stays 0 if
            // opening, seeking or copying throws.
            endFlag = randomAccessFile.filePointer
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            try {
                randomAccessFile?.close()
                randomAccessFileOut?.close()
            } catch (e: Throwable) {
                Log.e("TAG", "getWrite: ", e)
            }
        }
        return endFlag
    }

}
