/*
 * Copies image files into the photo directory, has the media scanner index the copies, and returns
 * the copied paths.
 */
package com.solnoren.aiocr.utils

import app.core.ocr.ui.viewmodel.AppContextHolder
import android.media.MediaScannerConnection
import android.text.TextUtils
import java.io.File

suspend fun save2Gallery(paths: Array<String>): ArrayList<String> {
    val save2Paths = arrayListOf<String>()
    if (paths.isEmpty()) return save2Paths
    val dir =  File(FileUtils.getPhotoDir())
    if (!dir.exists()) {
        dir.mkdir()
    }
    for (path in paths) {
        if (!TextUtils.isEmpty(path)) {
            // Only the base name is kept, so inputs with the same name share one destination.
            val save2File = File(dir, FileUtils.getBaseName(path))
            if (FileUtils.copyFile(path, save2File.absolutePath)) {
                save2Paths.add(save2File.absolutePath)
            }
        }
    }
    if (save2Paths.isNotEmpty()) {
        // The scan runs asynchronously, and with a null callback its outcome is never reported.
        MediaScannerConnection.scanFile(AppContextHolder.appContext, save2Paths.toTypedArray(), null, null)
    }
    return save2Paths
}
