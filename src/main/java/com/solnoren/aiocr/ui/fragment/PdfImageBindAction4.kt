/*
 * Click action that calls deleteWater(true) on the adapter, where PdfImageBindAction3 and 5 pass
 * false, then logs a tracking event.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.PdfImageAdapter
import com.solnoren.aiocr.utils.Tracker

class PdfImageBindAction4(private val adapter: PdfImageAdapter) :
    () -> Unit {
    override fun invoke() {
        adapter.deleteWater(true)
        Tracker.trackEvent(
            "PDF预览",
            click = "移除角标"
        )
    }
}
