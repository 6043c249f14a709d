/*
 * Publishes the EXAMPLE_MANUAL path to observers and clears AppConfig.needUserManual.
 */
package com.solnoren.aiocr.ui.activity

import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.utils.FileUtils
import app.scan.main.data.config.AppConfig

fun postUserManualState(userManualPath: MutableLiveData<String>) {
    // postValue hands the value to the main thread later, so the flag is cleared before observers
    // receive the path.
    userManualPath.postValue(FileUtils.EXAMPLE_MANUAL)
    AppConfig.needUserManual = false
}
