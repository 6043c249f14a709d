/*
 * Runs one batch recognition through the OCR repository, forwards its progress to the view model's
 * progress LiveData, then builds a record and saves it together with all results. For the Word,
 * PowerPoint and Excel to PDF types, the results are also saved on their own, and the record's PDF
 * path is set to the first result's download file.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.fragment.QuickTransformFragment.QuickTransformViewModel

/**
 * 快捷转换的核心业务：被 [QuickTransformViewModel.quickTransForm] 在协程中调用。
 * 通过 OCR 仓库执行识别，把结果归档本地库并构建一条记录。
 */
suspend fun QuickTransformViewModel.doQuickTransform(
    ocrType: RCOcrType,
    path: String,
    passWord: String?,
    preDocumentTranslateLanguage: RCTranLangType?,
    postDocumentTranslateLanguage: RCTranLangType?,
    pageNumbers: List<Int>?,
    pdfOptions: List<PdfOptions>?,
    fileversion: String?,
    outputfileextension: String?
): RCOcrRecordBean {
    // The same generated name goes to the repository and to the record, which ties the results to
    // the record.
    val recordName = LocalHelper.dateFormat(ocrType.des)
    // The trailing !! throws NullPointerException if the repository returns null, so this call
    // ends before anything is saved.
    val results = ocrRepository.recognizeBatch(
        path,
        passWord,
        ocrType,
        recordName,
        preDocumentTranslateLanguage,
        postDocumentTranslateLanguage,
        pageNumbers?.toMutableList<Int?>(),
        pdfOptions?.toMutableList<PdfOptions?>(),
        fileversion,
        outputfileextension
    ) { percent ->
        // The repository reports its progress in percent; the bar shows it as it arrives.
        mutableProgress.postValue(percent)
    }!!
    val record = RCOcrRecordBean(
        recordName,
        ocrType,
        childSize = results.size
    )
    // Office 转 PDF：结果存入本地库，并把首个结果的下载文件记入 PDF 配置
    if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf) {
        localRepository.saveResults(*results.toTypedArray())
        if (results.isNotEmpty()) {
            // A null download file leaves the record's PDF path unchanged.
            results[0].downloadFile?.let { record.pdfConfig.pdfPath = it }
        }
    }
    localRepository.saveRecord(record, false, true, *results.toTypedArray())
    return record
}
