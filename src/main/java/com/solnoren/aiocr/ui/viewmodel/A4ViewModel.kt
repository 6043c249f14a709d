package com.solnoren.aiocr.ui.viewmodel

import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.local.LocalPicToPDF

/**
 * The ID-card / ticket pages: the cropped card images are laid out on one A4 sheet
 * (record.a4Image, drawn by [createA4]); the sheet is rebuilt when the pages or the watermark
 * change, and exported as a one-page PDF.
 */
open class A4ViewModel(mLocalRepository: FileSizeRepository) : RecordViewModel(mLocalRepository) {

    val localRepository: FileSizeRepository get() = repository

    /** Records saved before the A4 sheet existed have none: draws it from their pages. */
    suspend fun fixPreVersion(results: List<RCOcrResultBean>, record: RCOcrRecordBean?): RCOcrRecordBean? =
        createA4(results, record)

    /** Saves the cropped pages and draws the A4 sheet; block gets the saved record. */
    fun saveCropResult(
        dataList: List<RCOcrResultBean>,
        record: RCOcrRecordBean?,
        block: (RCOcrRecordBean) -> Unit
    ) {
        launch {
            withLoading(true) {
                createA4(dataList, record)?.let(block)
            }
        }
    }

    /** Redraws the sheet after the pages or the watermark mask changed and saves it. */
    fun updateOcrResults(
        results: List<RCOcrResultBean>,
        record: RCOcrRecordBean,
        block: (RCOcrRecordBean) -> Unit
    ) {
        launch {
            withLoading(true) {
                createA4(results, record)?.let(block)
            }
        }
    }

    /** Writes the A4 sheet into a PDF with the record's PDF settings; block gets its path. */
    fun exportRecord(record: RCOcrRecordBean, block: (String) -> Unit) {
        launch {
            withLoading(true) {
                val path = LocalPicToPDF.imagePathList2Pdf(
                    record.pdfConfig,
                    listOf(record.a4Image.imagePath),
                    record.recordName
                )
                block(path)
            }
        }
    }
}
