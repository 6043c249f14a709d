/*
 * Collects the app's file helpers. They build paths under app-private and public folders, creating
 * each folder on first request, and read, write, copy, rename and delete files. getDownloadDir,
 * getCompressDir, getCameraDir, getPdfDir and createShareDir all sit under getAppFilesDir, so a
 * change there moves all of those folders. buildDownloadPath, getShareFileName and
 * createCameraFile only return paths or File objects, and the caller does the writing. The type
 * checks compare the lowercased text after the last dot with RCFileType suffixes. copyFile and
 * write run their work inside ioCall, and the other helpers run on the calling thread.
 */
package com.solnoren.aiocr.utils

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import androidx.core.content.FileProvider
import com.solnoren.aiocr.model.bean.RCFileType
import app.core.ocr.ui.viewmodel.AppContextHolder.getContext
import app.core.ocr.ui.viewmodel.AppContextHolder.getMimeType
import common.util.coroutine.ext.dispatch.withIo as ioCall
import timber.log.Timber
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object FileUtils {
    /**
     * Builds the path of an "aiocr" folder inside the public DCIM directory but does not create
     * it; createImageFilePath does that.
     */
    fun getPhotoDir(): String {
        val config = "aiocr"
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + config
    }

    /**
     * 创建一个用于打开相机的文件
     *
     * @return 文件
     */
    fun createImageFilePath(imageType: String): String {
        val photoDir = File(getPhotoDir()).also {
            // mkdir makes only the last folder level, unlike the mkdirs used by the other folder
            // helpers, and its result is not checked.
            if (!it.exists()) it.mkdir()
        }
        // The type "JPG" gives "<DCIM>/aiocr/<uuid>.jpg". Only the path is built, not the file.
        return photoDir.absolutePath + File.separator + UUID.randomUUID().toString() + "." + imageType.lowercase()
    }

    /**
     * This builds only the path inside getAppFilesDir, on first access. Nothing in this object
     * copies or checks the file.
     */
    val EXAMPLE_IMAGE by lazy {
        File(getAppFilesDir(), "guide_camera2.png").absolutePath
    }

    /** Path of the bundled example photo ([EXAMPLE_IMAGE]). */
    fun getExampleImagePath(): String = EXAMPLE_IMAGE

    val EXAMPLE_MANUAL by lazy {
        File(getAppFilesDir(), "pic_tutorial_top2.png").absolutePath
    }

    val EXAMPLE_ERROR_CORRECTION by lazy {
        File(getAppFilesDir(), "error_correction_example.mp4").absolutePath
    }

    /**
     * This is one shared formatter for time-based names. SS prints the milliseconds with at least
     * two digits, so 5 ms gives "05" and 123 ms gives "123".
     */
    val DATE_FORMAT by lazy {
        SimpleDateFormat("yyyyMMddHHmmssSS", Locale.getDefault())
    }

    /**
     * Joins the download folder, a name and an extension taken from url. The name is fileName, or
     * a DATE_FORMAT timestamp when fileName is empty. The file itself is not created.
     */
    fun buildDownloadPath(url: String, fileName: String): String {
        val dir = getDownloadDir()
        // The extension keeps its dot and comes from the last dot after the last slash: ".../a.pdf"
        // gives ".pdf". With no such dot, ".hdocr" is used.
        val indexOfExtension = url.lastIndexOf(".").takeIf { it > url.lastIndexOf("/") } ?: -1
        val extension = if (indexOfExtension == -1) {
            ".hdocr"
        } else {
            url.substring(indexOfExtension)
        }
        val fileAbName = if (!TextUtils.isEmpty(fileName)) {
            "${fileName}${extension}"
        } else {
            "${DATE_FORMAT.format(System.currentTimeMillis())}${extension}"
        }
        // fileName "report" with url ".../x.pdf" gives "<files>/HDOCRFiles/Download/report.pdf".
        return dir.absolutePath + "/" + fileAbName
    }

    /**
     * Compresses bitmap into the compress folder and returns the path. It returns null when
     * compress reports false or an exception is thrown. An empty name uses newCompressImagePath,
     * which ends in .jpg whatever format is. With recycled true, the finally block recycles the
     * bitmap and closes the stream whatever the outcome, so the caller must not use the bitmap
     * afterwards. With recycled false, the stream is closed on the branches below and the bitmap
     * stays usable.
     */
    fun saveBitmap(
        bitmap: Bitmap,
        recycled: Boolean = true,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        name: String = "",
        quality: Int = 100
    ): String? {
        var bmpPath = ""
        var bos: BufferedOutputStream? = null
        bmpPath = if (TextUtils.isEmpty(name)) {
            newCompressImagePath()
        } else {
            File(getCompressDir(), name).absolutePath
        }
        try {
            bos = BufferedOutputStream(FileOutputStream(bmpPath))
            if (!bitmap.compress(format, quality, bos)) {
                if (!recycled) bos.close()
                return null
            }
            if (!recycled) {
                bos.flush()
                bos.close()
                return bmpPath
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // This runs on success and failure alike. On success, bmpPath is returned after it.
            if (recycled) {
                try {
                    bitmap.recycle()
                    bos?.flush()
                    bos?.close()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
        return bmpPath
    }

    /**
     * Locks on the FileUtils object, though formatFileSize keeps no shared state.
     */
    @Synchronized
    fun formatSize(size: Long): String = formatFileSize(size)

    /**
     * Picks the unit by the thresholds 1024, 1024² and 1024³. For example, 500 gives "500 b" and
     * 1536 gives "1.50 KB". String.format uses the default locale, so the decimal separator may be
     * a comma.
     */
    fun formatFileSize(fileS: Long): String {
        val fileSizeString: String
        if (fileS < 1024) {
            fileSizeString = fileS.toString() + " b"
        } else if (fileS < 1048576) {
            fileSizeString = String.format("%.2f", fileS.toDouble() / 1024) + " KB"
        } else if (fileS < 1073741824) {
            fileSizeString = String.format("%.2f", fileS.toDouble() / 1048576) + " MB"
        } else {
            fileSizeString = String.format("%.2f", fileS.toDouble() / 1073741824) + " G"
        }
        return fileSizeString
    }

    fun getDownloadDir(): File {
        // File collapses the leading slashes, so this is "<files>/HDOCRFiles/Download". mkdirs
        // also makes any missing parents.
        val photoDir = File(getAppFilesDir(), "//HDOCRFiles/Download").also {
            if (!it.exists()) it.mkdirs()
        }
        return photoDir
    }

    fun deleteAppFile(path: String) {
        val appFileDirPathPrefix = getContext().filesDir.absolutePath
        // A plain text prefix test against the context's internal files folder. Paths outside it
        // are left untouched.
        if (path.startsWith(appFileDirPathPrefix)) {
            deleteFile(path)
        }
    }

    /** Folder for generated output files (ID photos in their background colours). */
    fun getTempOut(): File = getCacheSubDir("tempOut")

    fun getCacheSubDir(name: String): File {
        // File drops the leading slash of "/$name", so "tempOut" gives "<cache>/tempOut". The
        // folder is created with its parents on first use.
        return File(getCacheDir(), "/$name").also {
            if (!it.exists()) it.mkdirs()
        }
    }

    /**
     * 是否是音频文件
     */
    fun isAudioFile(path: String): Boolean {
        // getFileExtension lowercases the extension before comparing. Case in the path therefore
        // does not matter as long as the suffixes are lowercase.
        val fileExtension = getFileExtension(path)
        return fileExtension == RCFileType.MP3.suffix || fileExtension == RCFileType.WAV.suffix ||
                fileExtension == RCFileType.AMR.suffix || fileExtension == RCFileType.WMA.suffix ||
                fileExtension == RCFileType.OGG.suffix || fileExtension == RCFileType.AAC.suffix || fileExtension == RCFileType.FLAC.suffix
    }

    /**
     * renameFile
     */
    fun renameFile(filePath: String, fileName: String): String {
        if (TextUtils.isEmpty(filePath)) return ""
        val file = File(filePath)
        // Missing paths, directories and a failed rename give "". Otherwise the new path is
        // returned.
        if (!file.exists() || !file.isFile) return ""

        val dirOfFile = file.parent
        // fileName is resolved inside the same folder. A name with separators in it would point
        // into a subfolder.
        val newPath = File(dirOfFile, fileName)
        return if (file.renameTo(newPath)) newPath.absolutePath else ""
    }

    fun getFileName(path: String): String {
        return try {
            // Gives the part after the last separator, or the whole path when there is none.
            File(path).name
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取应用文件的私有存储目录
     */
    fun getAppFilesDir(): File {
        val appFileDirectory: File
        // From API 24 this is the context's internal files folder. Below that it is the root of
        // shared external storage, so every HDOCRFiles folder lands there on those devices.
        if (Build.VERSION.SDK_INT >= 24) {
            appFileDirectory = getContext().filesDir
        } else {
            appFileDirectory = Environment.getExternalStorageDirectory()
        }
        return appFileDirectory
    }

    /**
     * 复制文件

     * @param oldPath 原文件路径
     * @param newPath 复制后的新文件路径
     * @return 是否复制成功
     */
    suspend fun copyFile(oldPath: String, newPath: String): Boolean = ioCall {
        var result = true
        try {
            val oldFilePath = File(oldPath)
            // A missing source skips the copy but leaves result true, so true does not prove
            // newPath was written. Only an IOException gives false.
            if (oldFilePath.exists()) {
                // use closes both streams even when read or write throws. newPath is overwritten,
                // and its parent folder must already exist.
                FileInputStream(oldPath).use { inputStream -> // 读入原文件
                    FileOutputStream(newPath).use { fileOutputStream ->
                        val buffer = ByteArray(1444)
                        var byteRead = 0
                        while ((inputStream.read(buffer).also {byteRead = it}) != -1) {
                            fileOutputStream.write(buffer, 0, byteRead)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            result = false
        }
        result
    }

    /**
     * Opens file in another app through an ACTION_VIEW intent, with the type from
     * getMimeType(file). From API 24, FileProvider builds a content URI, and it throws
     * IllegalArgumentException when the file lies outside the provider's configured paths. The
     * receiver is granted read and write access to that URI. Older versions pass a file URI.
     * NEW_TASK lets a non-activity context start the intent. startActivity throws
     * ActivityNotFoundException when no app handles the type.
     */
    fun openFile(context: Context, file: File) {
        val intent = Intent("android.intent.action.VIEW")
        val uri: Uri
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(context, "com.solnoren.aiocr.fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val mimeType = getMimeType(file)
        intent.setDataAndType(uri, mimeType)
        context.startActivity(intent)
    }

    fun isNonEmptyPath(path: String?): Boolean {
        // A null path gives false. Otherwise the file must exist and have a length above zero.
        return path != null && isNonEmptyFile(File(path))
    }

    fun isNonEmptyFile(file: File): Boolean {
        return file.exists() && file.length() > 0
    }

    fun isWordFile(path: String): Boolean {
        val fileExtension = getFileExtension(path)
        return fileExtension == RCFileType.DOC.suffix || fileExtension == RCFileType.DOCX.suffix ||
                fileExtension == RCFileType.DOT.suffix
    }

    fun isPptFile(path: String): Boolean {
        val fileExtension = getFileExtension(path)
        return fileExtension == RCFileType.PPTX.suffix || fileExtension == RCFileType.PPT.suffix ||
                fileExtension == RCFileType.POT.suffix || fileExtension == RCFileType.PPS.suffix ||
                fileExtension == RCFileType.PPA.suffix
    }

    fun isExcelFile(path: String): Boolean {
        val fileExtension = getFileExtension(path)
        return fileExtension == RCFileType.XLSX.suffix || fileExtension == RCFileType.XLS.suffix ||
                fileExtension == RCFileType.XLA.suffix || fileExtension == RCFileType.XLT.suffix
    }

    fun isTextFile(path: String): Boolean {
        val fileExtension = getFileExtension(path)
        return fileExtension == RCFileType.TXT.suffix
    }

    fun isPdfFile(path: String): Boolean {
        val fileExtension = getFileExtension(path)
        return fileExtension == RCFileType.PDF.suffix
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getFileExtension(path: String?): String {
        if (path == null) return ""
        val seek = path.lastIndexOf(".")
        return if (seek >= 0) {
            path.substring(seek + 1).lowercase(Locale.getDefault())
        } else {
            ""
        }
    }

    fun getCameraDir(): File {
        val cameraDir = File(getAppFilesDir(), "//HDOCRFiles/OcrCamera").also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        return cameraDir
    }

    fun getPdfDir(): File {
        val pdfDir = File(getAppFilesDir(), "//HDOCRFiles/Pdf").also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        return pdfDir
    }

    /**
     * Copies the content behind uri into destFile, replacing any old content, through a read-only
     * descriptor from the content resolver. A null descriptor copies nothing. IOExceptions are
     * logged with Timber and not rethrown, so the caller cannot tell success from failure. A
     * SecurityException is not caught.
     */
    fun copyUriToFile(context: Context, uri: Uri, destFile: String) {
        try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.use {
                    val fileDescriptor = parcelFileDescriptor.fileDescriptor
                    FileInputStream(fileDescriptor).use { inputStream ->
                        FileOutputStream(File(destFile), false).use { outputStream ->
                            val buff = ByteArray(1024)
                            var result: Int
                            // Stops on any read that is not positive. -1 marks the end of the
                            // stream.
                            while (inputStream.read(buff).also { result = it } > 0) {
                                outputStream.write(buff, 0, result)
                            }
                            outputStream.flush()
                        }
                    }
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    fun getFileNameWithoutExtension(filePath: String): String? {
        if (isBlank(filePath)) return ""
        val dotIndex = filePath.lastIndexOf('.')
        val separator = File.separator
        val separatorIndex = filePath.lastIndexOf(separator)
        // Examples: "/a/b.txt" gives "b", "name.tar.gz" gives "name.tar", and "/a.b/c" gives "c",
        // because that dot comes before the last separator.
        return if (separatorIndex == -1) if (dotIndex != -1) filePath.substring(0, dotIndex) else filePath else if (dotIndex != -1 && separatorIndex <= dotIndex) filePath.substring(separatorIndex + 1, dotIndex) else filePath.substring(separatorIndex + 1)
    }

    fun isBlank(str: String?): Boolean {
        // True for an empty string or one made only of whitespace. A null str throws
        // NullPointerException through !!.
        val length = str!!.length
        for (i in 0 until length) {
            if (!Character.isWhitespace(str[i])) {
                return false
            }
        }
        return true
    }

    fun newCompressImagePath(): String {
        // Creates the compress folder if needed, but not the file.
        return getCompressDir().absolutePath + "/" + UUID.randomUUID().toString() + ".jpg"
    }

    fun getCompressDir(): File {
        val compressDir = File(getAppFilesDir(), "//HDOCRFiles/Compress").also {
            if (!it.exists()) it.mkdirs()
        }
        return compressDir
    }

    fun getCacheDir(): File {
        return getContext().cacheDir
    }

    fun getBaseName(filePath: String): String {
        if (isBlank(filePath)) return ""
        val separator = File.separator
        val separatorIndex = filePath.lastIndexOf(separator)
        // Works on the path text alone: everything after the last separator. A blank path gives
        // "".
        return if (separatorIndex != -1) filePath.substring(separatorIndex + 1) else filePath
    }

    fun randomFileName(name: String): String {
        var fileUUID = ""
        // Keeps the name's extension from its last dot, dot included, and swaps the rest for a
        // UUID. "scan.pdf" gives "<uuid>.pdf", while an empty or dotless name gives "<uuid>.temp".
        return if (!TextUtils.isEmpty(name) && name.contains(".")) {
            fileUUID = name.substring(name.lastIndexOf("."))
            UUID.randomUUID().toString() + fileUUID
        } else {
            val uuid = UUID.randomUUID().toString()
            "$uuid.temp"
        }
    }

    fun readFileText(filename: String): String {
        // Reads the whole file into memory and decodes it as UTF-8. Any failure, a missing file
        // included, returns "" just as an empty file does.
        return try {
            val stringbuffer = ByteArrayOutputStream()
            FileInputStream(filename).use { inputStream ->
                val _b = ByteArray(1024)
                var len = inputStream.read(_b)
                while (len > 0) {
                    stringbuffer.write(_b, 0, len)
                    len = inputStream.read(_b)
                }
            }
            String(stringbuffer.toByteArray(), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Every call makes a new UUID folder under Share, so the name only needs to be unique inside
     * it. type is appended as given and needs its dot: name "scan" with type ".pdf" gives
     * ".../Share/<uuid>/scan.pdf". The default name is formatted when the call is made.
     */
    fun getShareFileName(type: String, name: String = DATE_FORMAT.format(System.currentTimeMillis())): String {
        val dir = createShareDir()
        val outputPath = dir.absolutePath + "/" + name + type
        val output = File(outputPath)
        // Removes any file already at the path so the caller writes a fresh one.
        if (output.exists()) {
            output.delete()
        }
        return outputPath
    }

    /** A new share file path for the extension type (with its dot), named by the current time. */
    fun buildShareFilePath(type: String): String = getShareFileName(type)

    fun createShareDir(): File {
        val outputDir = File(getAppFilesDir(), "//HDOCRFiles/Share/" + UUID.randomUUID()).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
        Log.v("shareRain", "output:" + outputDir.absolutePath)
        return outputDir
    }

    fun createCameraFile(): File {
        val path = getCameraDir()
        // Names the file by the current time down to milliseconds, using Locale.US so the digits
        // are ASCII. Two calls in the same millisecond give the same name. The file is not
        // created.
        return File(path, SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg")
    }

    /**
     * A null message is passed as "", which write turns into a single space.
     */
    suspend fun writeText(file: File, message: String?, append: Boolean): Boolean = write(file, message ?: "", append)

    suspend fun write(file: File, message: String, append: Boolean): Boolean = ioCall writeBlock@{
        // Empty messages are written as a single space, so a created file always has length > 0
        // for isNonEmptyFile. The result is false when the file cannot be created or written;
        // errors are printed.
        val content = if (message.isEmpty()) " " else message
        var targetFile: File? = file
        // The repeated exists checks stop a file that appeared in between from being created
        // again. FileOutputStream below would also create a missing file.
        if (!file.exists()) {
            try {
                if (!file.exists()) {
                    val parentDir = file.parentFile
                    // parentFile is null for a bare relative name, so this line throws. The catch
                    // turns that into a false result.
                    if (!parentDir.exists()) parentDir.mkdirs()
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                targetFile = null
            }
        }
        val outputFile = targetFile ?: return@writeBlock false
        var writer: FileOutputStream? = null
        var written = false
        try {
            // append false truncates an existing file, and true adds the bytes at its end.
            writer = FileOutputStream(outputFile, append)
            val bytes: ByteArray = content.toByteArray(charset = Charsets.UTF_8)
            writer.write(bytes)
            writer.flush()
            written = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        written
    }

    fun deleteFile(filePath: String) {
        if (TextUtils.isEmpty(filePath)) return
        val file = File(filePath)
        // Deletes only a path that exists. The delete result is ignored, and a non-empty directory
        // stays.
        if (file.exists()) {
            file.delete()
        }
    }

    @Throws(IOException::class)
    fun readStream(inputStream: InputStream): String {
        val bo = ByteArrayOutputStream()
        val _b = ByteArray(4096)
        var len = inputStream.read(_b)
        while (len > 0) {
            bo.write(_b, 0, len)
            len = inputStream.read(_b)
        }
        return String(bo.toByteArray(), Charset.defaultCharset())
    }

    fun copyAsset(am: AssetManager, assetFile: String, dstFile: String): Boolean {
        var outFile: File? = null
        var msgFlag = true
        // An existing non-empty dstFile counts as already copied, and its content is not compared
        // with the asset.
        if (!TextUtils.isEmpty(dstFile) && File(dstFile).exists() && File(dstFile).length() > 0L) {
            return true
        }
        if (TextUtils.isEmpty(dstFile)) return false
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(dstFile)
            outFile = File(dstFile)
            val b = ByteArray(1024)
            am.open(assetFile).use { `is`: InputStream ->
                var read: Int
                while (`is`.read(b).also { read = it } != -1) {
                    out.write(b, 0, read)
                }
            }
            out.flush()
            out.close()
            return true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            msgFlag = false
            // After a missing asset or an IO failure, the partly written destination is deleted
            // and false is returned.
            if (outFile != null && outFile.exists()) outFile.delete()
        } catch (e: IOException) {
            e.printStackTrace()
            msgFlag = false
            if (outFile != null && outFile.exists()) outFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (out != null) try {
                out.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
        return msgFlag
    }

    fun getImportDir(): File {
        // This folder sits under the app-specific external files area, not getAppFilesDir, and is
        // created with its parents on first call.
        return File(getContext().getExternalFilesDir(null), "/imports").also {
            if (!it.exists()) it.mkdirs()
        }
    }
}
