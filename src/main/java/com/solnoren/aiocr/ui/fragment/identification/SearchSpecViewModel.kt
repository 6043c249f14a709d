/*
 * Filters the server's ID-photo specs by a typed key, fetching the full list once and then
 * filtering it locally for each later key.
 */
package com.solnoren.aiocr.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.SpecApi
import com.solnoren.aiocr.model.bean.SpecInfo
import com.solnoren.frame.base.BaseViewModel

/** The ID-photo spec search: the server's specs whose name contains the typed key. */
class SearchSpecViewModel(private val specApi: SpecApi) : BaseViewModel() {

    /**
     * Set only after a fetch returns data; a null response leaves it null, so the next search
     * fetches again.
     */
    private var allSpecs: List<SpecInfo>? = null
    /**
     * Records the newest key so that a result arriving after the user has typed on is not shown.
     */
    private var latestKey = ""
    private val mutableData = MutableLiveData<List<SpecInfo>>()
    val data: LiveData<List<SpecInfo>> = mutableData

    /** An empty key clears the list. */
    fun searchByKey(key: String) {
        val keyword = key.trim()
        latestKey = keyword
        if (keyword.isEmpty()) {
            mutableData.value = emptyList()
            return
        }
        launch {
            val specs = allSpecs ?: specApi.fetchSpec(null)?.data?.also { allSpecs = it } ?: emptyList()
            // An older search that finishes later finds a different latestKey and drops its
            // result.
            if (keyword == latestKey) {
                mutableData.value = specs.filter { it.name.contains(keyword, ignoreCase = true) }
            }
        }
    }
}
