/*
 * Launches userManualWrapper inside request in viewModelScope; that wrapper copies the tutorial
 * asset on Dispatchers.IO, then posts its path on Dispatchers.Main.
 */
package com.solnoren.aiocr.ui.activity

import androidx.lifecycle.viewModelScope
import com.solnoren.frame.base.BetterBaseActivity
import kotlinx.coroutines.launch

fun MainActivity.MainViewModel.userManual(mActivity: BetterBaseActivity) {
    viewModelScope.launch {
        request {
            userManualWrapper(mActivity)
        }
    }
}
