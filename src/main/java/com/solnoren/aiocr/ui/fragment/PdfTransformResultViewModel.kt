package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.save2Gallery
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The conversion result page: the record, saving a result's images to the album, and the file to
 * share (the result file, or its images zipped).
 */
class PdfTransformResultViewModel(private val localRepository: FileSizeRepository) : BaseViewModel() {

    private val mutableRecord = MutableLiveData<RCOcrRecordBean>()
    val recordData: LiveData<RCOcrRecordBean> = mutableRecord
    private val mutableSaveAlbum = MutableLiveData<List<String>>()
    /** The gallery paths after a save to the album. */
    val saveAlbumResult: LiveData<List<String>> = mutableSaveAlbum

    fun queryRecord(id: String) {
        launch {
            withLoading(false) {
                localRepository.getRecordById(id)?.let { mutableRecord.value = it }
            }
        }
    }

    fun save2Album(record: RCOcrRecordBean) {
        launch {
            withLoading(true) {
                val images = withContext(Dispatchers.IO) { resultImages(record) }
                if (images.isEmpty()) {
                    showToast("文件不存在")
                } else {
                    mutableSaveAlbum.value = save2Gallery(images.toTypedArray())
                }
            }
        }
    }

    fun sharedWhichWay(record: RCOcrRecordBean, block: (String) -> Unit) {
        launch {
            withLoading(true) {
                val path = withContext(Dispatchers.IO) { shareFileOf(record) }
                if (path == null) showToast("文件不存在") else block(path)
            }
        }
    }

    /** Saves [record] under its new name, made unique among its siblings when [unique] is set. */
    fun rename(record: RCOcrRecordBean, unique: Boolean, block: (RCOcrRecordBean) -> Unit) {
        launch {
            withLoading(false) {
                val renamed = localRepository.rename(record, unique)
                mutableRecord.value = renamed
                block(renamed)
            }
        }
    }

    companion object {
        private val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png", "webp", "bmp")

        /** The result images (from the unzipped result folder, which the pages of a PDF's images share), in name order. */
        fun resultImages(record: RCOcrRecordBean): List<String> =
            record.ocrResult.map { it.unZipDir }.distinct().flatMap { dir ->
                if (dir.isEmpty()) emptyList()
                else File(dir).walkTopDown()
                    .filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS }
                    .map { it.absolutePath }
                    .sorted()
                    .toList()
            }

        /** The file to share: the downloaded result, else the result images in one zip. */
        fun shareFileOf(record: RCOcrRecordBean): String? {
            val images = resultImages(record)
            if (images.isNotEmpty()) return zip(images, record.recordName.ifEmpty { record.id })
            val pdf = record.pdfConfig.pdfPath
            if (!pdf.isNullOrEmpty() && File(pdf).exists()) return pdf
            return record.ocrResult.firstOrNull()?.downloadFile?.takeIf { File(it).exists() }
        }

        fun zip(files: List<String>, name: String): String {
            val out = File(FileUtils.createShareDir(), "$name.zip")
            ZipOutputStream(FileOutputStream(out)).use { zip ->
                files.forEach { path ->
                    zip.putNextEntry(ZipEntry(File(path).name))
                    FileInputStream(path).use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
            return out.absolutePath
        }
    }
}
