/*
 * Picks the file a share callback receives for a record's images: the lone image path, or a zip of
 * all of them, which is built in the background when missing.
 */
package com.solnoren.aiocr.ui.viewmodel

import common.util.coroutine.ext.dispatch.withIo as runInBackground
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.utils.FileUtils

suspend fun RecordViewModel.shareOriginFileBlock(
    ocrRecordBean: RCOcrRecordBean, block: ((String) -> Unit)?) {
    ocrRecordBean.ocrResult.map { it.displayImage }.apply {
        if (this.isEmpty()) {
            return
        }
        if (this.size == 1) {
            block?.invoke(this[0])
            return
        }
        // Several images are shared as a single zip archive, reused if it already exists
        val zipFile = FileUtils.getShareFileName(".zip",ocrRecordBean.recordName)
        if (FileUtils.isNonEmptyPath(zipFile)){
            block?.invoke(zipFile)
            return
        }
        // Waits for shareOriginFileBody to write the archive off the calling dispatcher before the
        // path is checked again.
        runInBackground {
            shareOriginFileBody(this@apply, zipFile)
        }
        // If the archive is still missing or empty after that, block is never called.
        if (FileUtils.isNonEmptyPath(zipFile)){
            block?.invoke(zipFile)
            return
        }
    }
}
