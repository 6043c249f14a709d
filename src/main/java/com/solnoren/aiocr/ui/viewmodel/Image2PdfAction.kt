/*
 * Converts OCR results to a PDF through LocalPicToPDF, stores the path in the record's PDF config,
 * saves the record, then passes it to an optional callback.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.local.LocalPicToPDF

class Image2PdfAction(
    private val record: RCOcrRecordBean,
    private val ocrResultList: List<RCOcrResultBean>?,
    private val viewModel: RecordViewModel,
    private val block: ((RCOcrRecordBean) -> Unit)?,
) : suspend () -> Unit? {
    override suspend fun invoke(): Unit? {
        val config = record.pdfConfig
        config.pdfPath =
            LocalPicToPDF.toPdf(
                ocrResultList ?: record.ocrResult,
                config,
                record.recordName,
            )
        viewModel.repository.saveRecord(record)
        // Yields null when there is no callback, hence the nullable Unit.
        return block?.invoke(record)
    }
}
