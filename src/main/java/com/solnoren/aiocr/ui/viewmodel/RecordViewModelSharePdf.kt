package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.local.LocalPicToPDF

/**
 * Builds the PDF of the record's page images (already loaded into ocrResult), keeps its path on
 * the record so a later share can reuse it, and shares it.
 */
internal suspend fun RecordViewModel.shareAsPdf(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {
    val pdfPath = LocalPicToPDF.toPdf(ocrRecordBean.ocrResult, ocrRecordBean.pdfConfig, ocrRecordBean.recordName)
    ocrRecordBean.pdfConfig.pdfPath = pdfPath
    fileSizeRepository.updateRecord(ocrRecordBean)
    block(pdfPath)
}
