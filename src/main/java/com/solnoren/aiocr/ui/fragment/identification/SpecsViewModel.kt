/*
 * Loads one tab's ID-photo specs from the server into specs under a loading state, turning a
 * missing response or missing data into an empty list.
 */
package com.solnoren.aiocr.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ocr.data.source.remote.SpecApi
import com.solnoren.aiocr.model.bean.SpecInfo
import com.solnoren.frame.base.BaseViewModel

/** The ID-photo spec list of one tab, from the server. */
class SpecsViewModel(private val specApi: SpecApi) : BaseViewModel() {

    private val mutableSpecs = MutableLiveData<List<SpecInfo>>()
    val specs: LiveData<List<SpecInfo>> = mutableSpecs

    /**
     * A null tab is passed to fetchSpec as it is.
     */
    fun loadSpecs(tab: Int?) {
        launch {
            withLoading(true) {
                mutableSpecs.value = specApi.fetchSpec(tab)?.data ?: emptyList()
            }
        }
    }
}
