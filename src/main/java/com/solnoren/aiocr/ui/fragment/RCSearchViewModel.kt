/*
 * Searches records through the repository by key and parent id and publishes each successful
 * result as a read-only LiveData list for observers.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import app.ocr.data.source.remote.FileSizeRepository
import kotlinx.coroutines.Job

class RCSearchViewModel(
    mLocalRepository: FileSizeRepository,
): RecordViewModel(mLocalRepository) {

    private val localRepository: FileSizeRepository = mLocalRepository
    /**
     * Only this class writes here; observers read it through searchResults.
     */
    private val mutableSearchResults = MutableLiveData<List<RCOcrRecordBean>>()
    val searchResults: LiveData<List<RCOcrRecordBean>> = mutableSearchResults

    var selectedItem: Job? = null

    /**
     * A successful search replaces the whole list rather than appending to it.
     */
    fun searchRecord(searchKey: String, parentId: String) =
        launch({
            request { localRepository.searchRecords(searchKey, parentId) }
                .onSuccess { mutableSearchResults.value = it }
        })

}
