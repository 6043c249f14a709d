package com.solnoren.aiocr.model.repository.impl

import android.graphics.pdf.PdfDocument
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCFileType
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.TransformInterfaceDataProvider
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.FileUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.zip.ZipInputStream

// Local steps of recognizeBatch and the download helpers of OcrRepositoryImpl.

/** PDF to images (local): renders every page into [outputDir], one result per image. */
internal fun OcrRepositoryImpl.quickTransform2(
    path: String, pwd: String?, outputDir: String, imagePaths: ArrayList<String>,
    progress: ((Int) -> Unit)?, lstAll: MutableList<RCOcrResultBean>, outPut: RCOcrType
) {
    val helper = PdfRenderHelper(path, pwd, outputDir)
    try {
        helper.saveBitmapPagesToDirectory(false, { count -> if (count % 3 == 0) progress?.invoke(count) }) {
            if (it != null) imagePaths.add(it)
        }
    } finally {
        helper.close()
    }
    if (imagePaths.isEmpty()) throw OcrException(20012)
    imagePaths.forEachIndexed { index, image ->
        lstAll.add(
            RCOcrResultBean(
                ocrType = outPut, fileType = TransformInterfaceDataProvider.getFileType(outPut), recordId = File(outputDir).name,
                originalFile = path, cropFile = image, downloadFile = image, unZipDir = outputDir, sortIndex = index
            )
        )
    }
}

/** Writes the given pages of the PDFs, in order, into a new PDF; returns its path. */
private fun writePages(sources: List<Pair<String, String?>>, pages: List<Int>?, out: File): String {
    val document = PdfDocument()
    try {
        for ((source, password) in sources) {
            val helper = PdfRenderHelper(source, password, out.parent ?: "")
            try {
                val indexes = pages?.map { it - 1 }?.filter { it in 0 until helper.pageCount }
                    ?: (0 until helper.pageCount).toList()
                for (index in indexes) {
                    val bitmap = helper.renderPage(index)
                    val page = document.startPage(
                        PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, document.pages.size + 1).create()
                    )
                    page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                    document.finishPage(page)
                    bitmap.recycle()
                }
            } finally {
                helper.close()
            }
        }
        if (document.pages.isEmpty()) throw OcrException(20012)
        FileOutputStream(out).use { document.writeTo(it) }
    } finally {
        document.close()
    }
    return out.absolutePath
}

private fun pdfOut(name: String): File = File(FileUtils.getDownloadDir(), "$name.pdf")

/** PDF without its password (local): the pages written into a new PDF, one result. */
internal fun OcrRepositoryImpl.quickTransform6(
    uniqueName: String, path: String, pwd: String?, lstAll: MutableList<RCOcrResultBean>, outPut: RCOcrType
) {
    val out = writePages(listOf(path to pwd), null, pdfOut(uniqueName))
    lstAll.add(
        RCOcrResultBean(
            ocrType = outPut, fileType = RCFileType.PDF, recordId = uniqueName,
            originalFile = path, downloadFile = out
        )
    )
}

/** Merges the PDFs of [pdfOptions] (local); the merged file's path and name. */
internal fun OcrRepositoryImpl.quickTransform3(pdfOptions: MutableList<PdfOptions?>?, uniqueName: String): Pair<String, String> {
    val sources = pdfOptions.orEmpty().filterNotNull().map { it.path to it.password }
    if (sources.isEmpty()) throw OcrException(20012)
    val out = pdfOut(uniqueName)
    return writePages(sources, null, out) to out.name
}

/** Splits out the pages [pageNumbers] (1-based) of the PDF (local); the new file's path and name. */
internal fun OcrRepositoryImpl.quickTransform5(path: String, pwd: String?, pageNumbers: MutableList<Int?>?): Pair<String, String> {
    val out = pdfOut(LocalHelper.dateFormat(RCOcrType.PdfSplit.des))
    return writePages(listOf(path to pwd), pageNumbers?.filterNotNull(), out) to out.name
}

/** Video to text: the sound track (mp3) goes through the voice2text task; the result's path and name. */
internal suspend fun OcrRepositoryImpl.quickTransform4(path: String, pwd: String?, uniqueName: String, language: RCTranLangType?): Pair<String, String> {
    val mp3Path = File(FileUtils.getCacheDir(), "${UUID.randomUUID()}.mp3").absolutePath
    val command = arrayOf("ffmpeg", "-i", path, "-f", "mp3", "-ab", "16k", "-ac", "1", "-vn", mp3Path)
    if (!runFfmpeg(command)) throw OcrException(20014)
    val voice = File(mp3Path)
    if (voice.length() > 200 * 1024 * 1024) throw OcrException(20015)
    val upload = TransformInterfaceDataProvider.fixUploadBean(
        voice.name, pwd, RCOcrType.VideoVoice2Text, language, null, null, null
    )
    val result = handlerTask(mp3Path, upload)
    return result to (File(result).name.ifEmpty { uniqueName })
}

/** Runs an ffmpeg command; true when it ended with code 0. */
internal fun OcrRepositoryImpl.runFfmpeg(command: Array<String>): Boolean =
    RxFFmpegInvoke.getInstance().runCommand(command, null) == 0

/** Unpacks the downloaded HTML zip into [htmlDir]; the folder's path ("" when nothing came out). */
internal fun OcrRepositoryImpl.unzipHtml(zipFile: File, htmlDir: File): String {
    htmlDir.mkdirs()
    ZipInputStream(zipFile.inputStream()).use { zip ->
        while (true) {
            val entry = zip.nextEntry ?: break
            val target = File(htmlDir, entry.name)
            if (!target.canonicalPath.startsWith(htmlDir.canonicalPath)) continue
            if (entry.isDirectory) {
                target.mkdirs()
            } else {
                target.parentFile?.mkdirs()
                FileOutputStream(target).use { zip.copyTo(it) }
            }
        }
    }
    return if (FileUtils.isNonEmptyFile(htmlDir)) htmlDir.absolutePath else ""
}

/** Office to PDF: the downloaded PDF as one result per page image (rendered locally). */
internal fun OcrRepositoryImpl.convertPdfResults(
    outPut: RCOcrType, filePdfPath: String, pwd: String?, uniqueName: String
): List<RCOcrResultBean> {
    val outputDir = FileUtils.getDownloadDir().absolutePath + File.separator + uniqueName
    val images = ArrayList<String>()
    val results = mutableListOf<RCOcrResultBean>()
    quickTransform2(filePdfPath, pwd, outputDir, images, null, results, outPut)
    results.forEach {
        it.fileType = RCFileType.PDF
        it.downloadFile = filePdfPath
    }
    return results
}

/** CAD/OFD to images: the downloaded zip unpacked (or the single image copied) into a folder. */
internal fun OcrRepositoryImpl.convertToImages(filePdfPath: String): String {
    val file = File(filePdfPath)
    val folder = File(file.parent, FileUtils.getFileNameWithoutExtension(filePdfPath) ?: UUID.randomUUID().toString())
    if (FileUtils.getFileExtension(filePdfPath) == "zip") return unzipHtml(file, folder)
    folder.mkdirs()
    val target = File(folder, file.name)
    file.copyTo(target, true)
    return if (FileUtils.isNonEmptyFile(folder)) folder.absolutePath else ""
}

/** Downloads a result file; its local path. */
internal suspend fun OcrRepositoryImpl.downloadFile(url: String?): String = handlerDownload(url)

/** Downloads a result video; its local path. */
internal suspend fun OcrRepositoryImpl.downloadVideo(url: String?): String = handlerDownload(url)

/** Downloads the object-recognition result (JSON); its local path. */
internal suspend fun OcrRepositoryImpl.downloadObjectResult(url: String?): String = handlerDownload(url)
