/*
 * Does the same as PdfImageBindAction3: calls deleteWater(false) on the adapter, then logs the
 * same tracking event with identical labels.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.PdfImageAdapter
import com.solnoren.aiocr.utils.Tracker

class PdfImageBindAction5(private val adapter: PdfImageAdapter) : () -> Unit {

    override fun invoke() {
        adapter.deleteWater(false)
        Tracker.trackEvent(
            "PDF预览",
            click = "关闭角标"
        )
    }
}
