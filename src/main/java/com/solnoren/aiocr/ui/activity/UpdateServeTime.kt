/*
 * Starts a coroutine in viewModelScope that runs updateServeTimeWrapper inside request.
 */
package com.solnoren.aiocr.ui.activity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MainActivity.MainViewModel.updateServeTime() {
    viewModelScope.launch {
        request {
            updateServeTimeWrapper()
        }
    }
}
