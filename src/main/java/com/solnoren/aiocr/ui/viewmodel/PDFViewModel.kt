package com.solnoren.aiocr.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCToPDFFileType
import com.solnoren.aiocr.model.local.LocalPicToPDF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The PDF preview of a record: loads the record, (re)builds its PDF (without the app's watermark
 * once the user is VIP) and converts the PDF to Word/Excel/PPT on the server.
 */
open class PDFViewModel(
    private val mLocalRepository: FileSizeRepository,
    private val mOcrRepository: OcrResultApi,
) : RecordViewModel(mLocalRepository) {

    private val mutableBean = MutableLiveData<RCOcrRecordBean>()
    /** The record being previewed. */
    val beanLiveData: LiveData<RCOcrRecordBean> = mutableBean

    private val mutableNavigateBean = MutableLiveData<RCOcrRecordBean>()
    /** The record of a finished conversion, to open in the office preview. */
    val navigateBeanLiveData: LiveData<RCOcrRecordBean> = mutableNavigateBean

    fun selectedRecord(id: String, isLite: Boolean = false, listIds: MutableList<String> = mutableListOf()) {
        launch {
            request {
                mLocalRepository.getRecordById(id, isLite, listIds)
            }.onSuccess {
                it?.let { record -> mutableBean.value = record }
            }
        }
    }

    /** Rebuilds the record's PDF from its pages and saves its path; block gets the path. */
    fun loadPagePath(bean: RCOcrRecordBean, block: (String) -> Unit) {
        launch {
            withLoading(true) {
                val config = bean.pdfConfig
                if (AppSettings.userPref.isVip()) {
                    config.haveAdMask = false
                }
                val path = withContext(Dispatchers.IO) {
                    LocalPicToPDF.toPdf(bean.ocrResult, config, bean.recordName)
                }
                config.pdfPath = path
                mLocalRepository.saveRecord(bean, false, false)
                mutableBean.value = bean
                block(path)
            }
        }
    }

    /** Converts the PDF at path to type on the server; the new record is saved and goes to navigateBeanLiveData. */
    fun convertTo(path: String, type: RCToPDFFileType, images: ArrayList<String>) {
        launch {
            withLoading(true) {
                mOcrRepository.createPdfRecord(path, type, images)?.let {
                    mLocalRepository.saveRecord(it, true, true, *it.ocrResult.toTypedArray())
                    mutableNavigateBean.value = it
                }
            }
        }
    }
}
