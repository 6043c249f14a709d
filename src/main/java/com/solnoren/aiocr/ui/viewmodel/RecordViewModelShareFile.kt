/*
 * Turns an OCR record into a shareable file path and hands that path to the caller's callback. The
 * body first reloads the record's OCR results by id and stores them on the record, then chooses a
 * branch by the type's ordinal. Depending on the branch, it passes along an existing download or
 * PDF path, writes the joined result text to a .txt share file, or builds a PDF from images. A PDF
 * built from a single A4 image is saved back onto the record, so a later share can reuse it while
 * its file still exists. Some branches finish without calling the callback and post an error or a
 * toast instead.
 */
package com.solnoren.aiocr.ui.viewmodel

import android.text.TextUtils
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.utils.FileUtils
import app.core.ocr.ui.viewmodel.AppContextHolder
import core.storage.local.path.PathChecker
import java.io.File

/** Shares [ocrRecordBean] as the file its kind calls for (the Files tab's share action), with the loading dialog. */
fun RecordViewModel.launchShare(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {
    // The body runs in a coroutine started by launch and wrapped by withLoading(true), so the
    // whole lookup and any file writing happen inside it.
    launch { withLoading(true) { shareFileBody(ocrRecordBean, block) } }
}

suspend fun RecordViewModel.shareFileBody(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {
    // The branches below read ocrResult or firstResult, so the fresh results must be set on the
    // record before branching; the ordinal-15 branch also passes this list to the PDF builder.
    val result = fileSizeRepository.loadOcrResults(ocrRecordBean.id)
    ocrRecordBean.ocrResult = result
    // Branches are grouped by the RCOcrType ordinal.
    when (ocrRecordBean.ocrType.ordinal) {
        0, 1, in 12..14, in 23..25, in 35..39, in 53..56, in 63..66, in 104..113 -> {
            // An empty download path posts an error string code instead of calling block.
            if (TextUtils.isEmpty(ocrRecordBean.firstResult?.downloadFile!!)) {
                postCode(R.string.failed_to_get_file)
            } else {
                block(ocrRecordBean.firstResult?.downloadFile!!)
            }
        }

        2, 50, 51, 85, in 91..103 -> {
            // Appends each result's textContent with no separator, so "ab" and "cd" become "abcd",
            // then writes the text to a .txt path built from the record name.
            val editString = StringBuilder()
            for (result in ocrRecordBean.ocrResult) {
                editString.append(result.textContent)
            }
            val content = editString.toString()
            val path = FileUtils.getShareFileName(".txt", ocrRecordBean.recordName)
            FileUtils.writeText(File(path), content, false)
            block(path)
        }

        84, 86, 87 -> {
            // This works the same as the branch above but joins tempText instead of textContent.
            val editString = StringBuilder()
            for (result in ocrRecordBean.ocrResult) {
                editString.append(result.tempText)
            }
            val content = editString.toString()
            val path = FileUtils.getShareFileName(".txt", ocrRecordBean.recordName)
            FileUtils.writeText(File(path), content, false)
            block(path)
        }
        11 -> {
            val path = FileUtils.getShareFileName(".txt", ocrRecordBean.recordName)
            // Only the first result's translateContent is written; firstResult must be non-null
            // here.
            FileUtils.writeText(File(path), ocrRecordBean.firstResult!!.translateContent, false)
            block(path)
        }
        3, in 58..62, 123, 125 -> {
            val fileList = ArrayList<String>()
            for (result in ocrRecordBean.ocrResult) {
                fileList.add(result.displayImage)
            }
            // Camera scans and erased pages reuse a stored PDF path when one is set; every other
            // type in this group regenerates the PDF through shareAsPdf.
            if (RCOcrType.CameraScan == ocrRecordBean.ocrType) {
                if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                    shareAsPdf(ocrRecordBean, block)
                } else {
                    block(ocrRecordBean.pdfConfig.pdfPath!!)
                }
            } else if (RCOcrType.ErasePage == ocrRecordBean.ocrType) {
                if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                    shareAsPdf(ocrRecordBean, block)
                } else {
                    block(ocrRecordBean.pdfConfig.pdfPath!!)
                }
            } else {
                shareAsPdf(ocrRecordBean, block)
            }
        }

        15 -> {
            if (TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath)) {
                // The new PDF path is shared but, unlike in finishImagePdf, not saved to the
                // record.
                val pdfPath = LocalPicToPDF.toPdf(result, ocrRecordBean.pdfConfig, ocrRecordBean.recordName)
                block(pdfPath)
            } else {
                block(ocrRecordBean.pdfConfig.pdfPath!!)
            }
        }

        in 4..10 -> {
            // Sources are tried in order: a stored PDF whose file exists, then an existing A4
            // image converted to PDF, then a newly built A4 image.
            val configuredA4 = ocrRecordBean.pdfConfig.pdfPath
            if (!TextUtils.isEmpty(configuredA4) && PathChecker.fileExists(configuredA4)) {
                block(configuredA4!!)
                return
            }

            val targetA4Path = ocrRecordBean.a4Image.imagePath
            if (!TextUtils.isEmpty(targetA4Path) && PathChecker.fileExists(targetA4Path)) {
                finishImagePdf(ocrRecordBean, targetA4Path, block)
                return
            }
            val newRecordBean = createA4(ocrRecordBean.ocrResult, ocrRecordBean )
            // createA4 may return null, in which case the original record is used.
            val finishBean = newRecordBean?: ocrRecordBean
            val path = ocrRecordBean.a4Image.imagePath
            finishImagePdf(finishBean, path, block)
        }

        in 17..22 -> {
            // When the recognition string is null, nothing is exported and block is not called.
            ocrRecordBean.getRecognitionResultString()?.also {
                val shareText = fileSizeRepository.exportFile(ocrRecordBean.recordName, RCShareType.SYSTEM, it, ".txt")
                block(shareText.path)
            }
        }

        in 26..34 -> {
            if( TextUtils.isEmpty(ocrRecordBean.pdfConfig.pdfPath))
                // Falls back to the download file, or to an empty string when firstResult or its
                // download path is null.
                block(ocrRecordBean.firstResult?.downloadFile ?: "")
           else
                block(ocrRecordBean.pdfConfig.pdfPath!!)
        }

        49, in 70..81, in 119..121, in 126..128 -> {
            val path = FileUtils.getShareFileName(".txt", ocrRecordBean.recordName)
            FileUtils.writeText(File(path), ocrRecordBean.firstResult!!.textContent, false)
            block(path)
        }

        122 -> {
            // The display image path is shared as is; an empty value shows a toast instead.
            val content = ocrRecordBean.firstResult?.displayImage
            if (TextUtils.isEmpty(content)) {
                AppContextHolder.showToast("文件不存在")
            } else {
                block(content!!)
            }
        }
    }
}

// Builds a PDF from a single image, stores its path on the record and shares it.
private suspend fun RecordViewModel.finishImagePdf(
    ocrRecordBean: RCOcrRecordBean,
    sourcePath: String,
    block: (String) -> Unit,

) {
    val newPdfPath = LocalPicToPDF.imagePathList2Pdf(
        ocrRecordBean.pdfConfig,
        arrayListOf(sourcePath),
        ocrRecordBean.recordName
    )
    // Saving the path lets the first check of the ordinal 4..10 branch reuse this PDF next time.
    ocrRecordBean.pdfConfig.pdfPath = newPdfPath
    fileSizeRepository.updateRecord(ocrRecordBean)
    block(newPdfPath)

}
