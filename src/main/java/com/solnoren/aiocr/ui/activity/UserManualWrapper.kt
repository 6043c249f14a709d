package com.solnoren.aiocr.ui.activity

import com.solnoren.frame.base.BetterBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.MainViewModel.userManualWrapper(activity: BetterBaseActivity) {
    // Copy the sample manual off the main thread, then publish it on the main thread.
    withContext(Dispatchers.IO) {
        loadUserManualAsset(activity)
    }
    // If the copy throws, the path is not posted and showUserManual is left unchanged.
    withContext(Dispatchers.Main) {
        postUserManualState(userManualPath)
    }
}
