/*
 * Queries the repository on a coroutine, keeps only FILE-type records and posts at most the first
 * three to threeRecordList.
 */
package com.solnoren.aiocr.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.frame.base.BaseViewModel

/**
 * Home page data: the three latest documents (newest first, folders left out).
 */
class Home2ViewModel(val fileSizeRepository: FileSizeRepository) : BaseViewModel() {

    /**
     * Renames the getter so it does not clash on the JVM with the getThreeRecordList() function.
     */
    @get:JvmName("getThreeRecordListData")
    val threeRecordList = MutableLiveData<List<RCOcrRecordBean>>()

    fun getThreeRecordList() {
        launch {
            // Fewer than three matches are posted as they are; postValue may be called from any
            // thread.
            threeRecordList.postValue(
                fileSizeRepository.queryRecordByCorType()
                    .filter { it.recordType == RCRecordType.FILE }
                    .take(3)
            )
        }
    }
}
