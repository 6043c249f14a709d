/*
 * Collects OCR result strings into resultList and passes throttled progress to an optional block.
 */
package com.solnoren.aiocr.model.repository.impl

import core.app.lib.module.pdf.OcrCallback
import com.solnoren.aiocr.model.ex.OcrException

class QuickTransformCallback(
    private val resultList: ArrayList<String>,
    private val block: ((Int) -> Unit)?,
) : OcrCallback {
    override fun onSuccess(list: ArrayList<String>) {
        resultList.addAll(list)
    }

    override fun onError(message: String?) {
        // The error is raised by throwing from the callback, so it propagates to whoever calls
        // onError.
        throw OcrException(20012)
    }

    override fun onProgress(count: Int) {
        // Counts 3, 6 and 9 reach block, while 1, 2 and 4 do not.
        if (count % 3 == 0) {// 每三页回调一次进度
            block?.invoke(count)
        }
    }
}
