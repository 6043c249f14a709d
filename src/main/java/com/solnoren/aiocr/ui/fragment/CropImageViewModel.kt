/*
 * Runs a caller-supplied crop, saves the bitmap to a file and posts its path to text, toasting on
 * any null result.
 */
package com.solnoren.aiocr.ui.fragment

import android.graphics.Bitmap
import app.ocr.main.ui.fragment.StringViewModel
import androidx.lifecycle.viewModelScope
import com.solnoren.aiocr.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 裁剪图片操作逻辑复用方法
 */
fun StringViewModel.saveCropImage(task: () -> Bitmap?) {
    viewModelScope.launch {
        launch(hasLoading = true) {
            // The crop task and file write both run on the IO dispatcher, keeping bitmap work off
            // the main thread.
            withContext(Dispatchers.IO){
                val image = task()
                if (image == null) {
                    showToast("裁剪失败")
                } else {
                    val filePath = FileUtils.saveBitmap(image)
                    if (filePath == null) {
                        showToast("裁剪失败")
                    } else {
                        // postValue is used because this runs on a background thread.
                        text.postValue(filePath)
                    }
                }
            }
        }
    }
}
