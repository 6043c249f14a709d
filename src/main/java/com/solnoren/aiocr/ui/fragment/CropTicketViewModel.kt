package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch

/**
 * The ticket crop screen (/app/cropTicket): stores the edited ticket record with its pages and
 * hands the stored record to the screen.
 */
class CropTicketViewModel(private val localRepository: FileSizeRepository) :
    RecordViewModel(localRepository) {

    private val mutableSaveResult = MutableLiveData<RCOcrRecordBean>()
    val saveResultData: LiveData<RCOcrRecordBean> = mutableSaveResult

    /** Saves [record] and its pages; [updateTime] also moves its modification time to now. */
    fun saveResult(record: RCOcrRecordBean?, updateTime: Boolean) {
        if (record == null) return
        viewModelScope.launch {
            request(showLoading = true) {
                localRepository.saveRecord(record, updateTime, true, *record.ocrResult.toTypedArray())
            }.onSuccess {
                mutableSaveResult.value = it
            }
        }
    }
}
