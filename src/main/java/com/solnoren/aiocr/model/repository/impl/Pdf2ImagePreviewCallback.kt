/*
 * Sends PreviewCallback events to the caller: ready image paths are appended to the caller-owned
 * images list, and page indexes go to pageCallback if one is set.
 */
package com.solnoren.aiocr.model.repository.impl

import core.data.source.file.callback.PreviewCallback
import com.solnoren.aiocr.model.ex.OcrException

class Pdf2ImagePreviewCallback(
    private val images: ArrayList<String>,
    private val pageCallback: ((Int) -> Unit)?
) : PreviewCallback {
    override fun onImagesReady(imagePaths: ArrayList<String>) {
        images.addAll(imagePaths)
    }

    override fun onError(message: String?) {
        // The message is dropped, so the exception carries only code 20012.
        throw OcrException(20012)
    }

    override fun onPage(pageIndex: Int) {
        pageCallback?.invoke(pageIndex)
    }
}
