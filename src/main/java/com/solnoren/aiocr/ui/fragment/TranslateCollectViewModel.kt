package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.local.TranslateCollectDao
import com.solnoren.aiocr.model.bean.TranslateCollect
import com.solnoren.frame.base.BaseViewModel

/**
 * The saved translations page: every favourite, newest first, and deleting the checked ones.
 */
class TranslateCollectViewModel(
    private val mTranslateCollectDao: TranslateCollectDao
) : BaseViewModel() {
    val collectsLiveData = MutableLiveData<List<TranslateCollect>>()

    fun selectAll() {
        launch {
            collectsLiveData.postValue(mTranslateCollectDao.queryAll())
        }
    }

    /** Deletes [data], then reloads the list. */
    fun delete(data: List<TranslateCollect>) {
        launch {
            mTranslateCollectDao.delete(*data.toTypedArray())
            collectsLiveData.postValue(mTranslateCollectDao.queryAll())
        }
    }
}
