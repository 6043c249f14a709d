package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi

import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ocr.data.source.local.AppSettings

import kotlinx.coroutines.launch

/**
 * Adds nothing to BaseOcrViewModel; supplies the fragment base's type argument.
 */
class ViewModule(
    mLocalRepository: FileSizeRepository,
    mOcrRepository: OcrResultApi
): BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    private val dialogMutable = MutableLiveData<Boolean>()

    /** Emits once a loaded record holds a recognised page while the first-use guide is still due. */
    val dialogLive: LiveData<Boolean> = dialogMutable

    /**
     * Loads record [id] from the database into recordLive, with its pages when [withResults].
     */
    fun selectedRecord(id: String, withResults: Boolean) {
        viewModelScope.launch {
            request {
                mLocalRepository.getRecordById(id, !withResults)
            }.onSuccess { record ->
                if (record != null) {
                    recordMutable.value = record
                    if (AppSettings.isFirstUseOcrFunction && record.ocrResult.any { it.isHaveOcr() }) {
                        dialogMutable.value = true
                    }
                }
            }
        }
    }
}
