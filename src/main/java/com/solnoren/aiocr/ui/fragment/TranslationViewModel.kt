/*
 * Backs a translation screen: it exports content to a file for sharing, reads a text file's
 * contents for a caller, and sends text to the remote converter to translate between the source
 * and target languages in preTranslateType and postTranslateType. Results reach observers through
 * LiveData pairs, each mutable field backing a read-only view, and failures are shown as toasts.
 * translate needs both language values set first. For a record with exactly one result, it stores
 * the source and the translation on that result, as text files for audio records, and then saves
 * the record.
 */
package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ext.coroutine.dispatch.runOnIo
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import app.common.base.helper.OcrTypeUtils
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCShareBean
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

class TranslationViewModel(
    val mLocalRepository: FileSizeRepository,
    val mOcrRepository: OcrResultApi
) : RecordViewModel(mLocalRepository) {

    val mutableTranslateResult = MutableLiveData<String>()
    val translateResult: LiveData<String> = mutableTranslateResult

    val mutableShareBean = MutableLiveData<RCShareBean>()
    val shareBean: LiveData<RCShareBean> = mutableShareBean


    /**
     * Source language; translate reads it with !!, so it must hold a value before translate is
     * called.
     */
    val mutablePreTranslateType = MutableLiveData<RCTranLangType>()
    val preTranslateType: LiveData<RCTranLangType> = mutablePreTranslateType

    /**
     * Target language, which must likewise be set before translate runs.
     */
    val mutablePostTranslateType = MutableLiveData<RCTranLangType>()
    val postTranslateType: LiveData<RCTranLangType> = mutablePostTranslateType

    fun shareToPath(name: String, type: RCShareType, content: String, fileType: String) {
        viewModelScope.launch {
            val result = request(true) {
                mLocalRepository.exportFile(name, type, content, fileType)
            }.onSuccess {
                // Observers of shareBean receive the exported file's details only on success.
                mutableShareBean.value = it
            }
            result.exception?.let {
                showToast(it.message)
            }

        }
    }

    fun getTextFromFile(filePath: String, block: (String) -> Unit) {
        // A blank path or a file that is not text does nothing, and block is never called.
        if (!TextUtils.isEmpty(filePath) && FileUtils.isTextFile(filePath)) {
            launch {
                request(true) {
                    var content = ""
                    runOnIo {
                        content = FileUtils.readStream(FileInputStream(File(filePath)))
                    }
                    // block runs after the IO read finishes and gets an empty string if the file
                    // is empty.
                    block(content)
                }
            }
        }
    }

    fun translate(content: String, ocrRecordBean: RCOcrRecordBean) {
        launch {
            val result = request(true) {
                val translateResult = mOcrRepository.convertDocument(
                    preTranslateType.value!!.value,
                    postTranslateType.value!!.value,
                    content
                ) ?: ""

                // Only records holding a single result are updated and saved
                if (ocrRecordBean.ocrResult.size != 1) {
                    // The translation is still published to translateResult, but nothing is
                    // written or saved.
                    return@request translateResult
                }
                val ocrResult = ocrRecordBean.firstResult
                ocrResult?.let {
                    if (OcrTypeUtils.isAudioType(ocrRecordBean.ocrType)) {
                        runOnIo {
                            saveStr2Txt(content, it.downloadFile!!)
                            // A path is built only when none is stored, so later translations
                            // overwrite the same file: recordName "Meeting" gives "<download
                            // dir>/Meeting_翻译结果.txt".
                            if (TextUtils.isEmpty(it.translateContent)) {
                                it.translateContent =
                                    "${FileUtils.getDownloadDir().absolutePath}/${ocrRecordBean.recordName}_翻译结果.txt"
                            }
                            saveStr2Txt(translateResult, it.translateContent)
                        }
                    } else {
                        // isLine decides which of the two text fields receives the source text.
                        if (it.isLine) {
                            it.txtContentLine = content
                        } else {
                            it.txtContentSmart = content
                        }
                        it.translateContent = translateResult
                    }
                    it.tranLangType = preTranslateType.value!!
                    it.translateLangType = postTranslateType.value!!
                }
                mLocalRepository.saveRecord(ocrRecordBean, true, true, ocrRecordBean.firstResult!!)
                translateResult
            }.onSuccess {
                mutableTranslateResult.value = it
            }
            result.exception?.let {
                showToast(it.message)
            }
        }
    }

    private fun saveStr2Txt(content: String, destPath: String?) {
        if (!TextUtils.isEmpty(content)) {
            // The write runs in its own coroutine, so translate saves the record without waiting
            // for the file.
            launch {
                request(true) {
                    runOnIo {
                        FileUtils.writeText(File(destPath), content, false)
                    }
                }

            }

        }
    }

}
