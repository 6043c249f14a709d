package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.viewModelScope
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import app.ocr.data.source.local.AppSettings
import app.ocr.main.ui.fragment.StringListViewModel
import kotlinx.coroutines.launch

// Reads the stored list from the settings and posts it to the observers.
fun StringListViewModel.loadData() {
    // postValue may be called from any thread, so this works whichever thread execute runs the
    // block on.
    viewModelScope.launch {
        this@loadData.launch(true) {
            ViewVisibilityUtils.execute {
                items.postValue(AppSettings.historyLocations)
            }
        }
    }
}
