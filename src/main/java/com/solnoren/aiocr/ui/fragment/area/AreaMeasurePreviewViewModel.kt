package com.solnoren.aiocr.ui.fragment.area

import androidx.lifecycle.viewModelScope
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi as OcrRepository
import androidx.lifecycle.LiveData

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.ImageUtil
import kotlinx.coroutines.launch

class AreaMeasurePreviewViewModel(mLocalRepository: FileSizeRepository, mOcrRepository: OcrRepository) :
    BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    /** The record shown, loaded from the database by [loadData]. */
    val recordLiveData: LiveData<RCOcrRecordBean> = recordMutable

    /** The record after a rename. */
    val recordChangedLiveData: LiveData<RCOcrRecordBean> = record

    private suspend fun loadRecord(id: String) {
        mLocalRepository.getRecordById(id)?.let { recordMutable.value = it }
    }

    /**
     * Only the record id is read from the bean. The load is tied to viewModelScope, so it is
     * cancelled when this ViewModel is cleared.
     */
    fun loadData(bean: RCOcrRecordBean) {
        viewModelScope.launch {
            safeRequest(false) {
                loadRecord(bean.id)
            }
        }
    }

    // Saves the image at the given path to the gallery, then runs the block.
    fun save2Album(path: String, block: () -> Unit) {
        viewModelScope.launch {
            safeRequest {
                ImageUtil.save2Gallery(path)
                // Not reached if the save throws.
                block()
            }
        }
    }
}
