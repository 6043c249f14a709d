/*
 * Click action that calls deleteWater(false) on the adapter, then logs a tracking event under the
 * "PDF预览" category.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.PdfImageAdapter
import com.solnoren.aiocr.utils.Tracker

class PdfImageBindAction3(private val adapter: PdfImageAdapter) : () -> Unit {
    override fun invoke() {
        adapter.deleteWater(false)
        Tracker.trackEvent(
            "PDF预览",
            click = "关闭角标"
        )
    }
}
