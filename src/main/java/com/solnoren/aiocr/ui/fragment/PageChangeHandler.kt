/*
 * Reacts to a preview page change by updating the panel's counter and posting the page on the
 * event bus.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.PanelBindingBase
import core.ocr.main.ui.fragment.MultipleFullImagePreviewFragment
import com.solnoren.aiocr.model.bean.RCEvent
import com.jeremyliao.liveeventbus.LiveEventBus

class PageChangeHandler(
    private val panel: PanelBindingBase,
    private val fragment: MultipleFullImagePreviewFragment
) : (Int) -> Unit {

    override fun invoke(page: Int) {
        // Zero-based page 0 of 3 results shows 1/3.
        panel.tabTitle.text = "${page + 1}/${fragment.resultBeanList.size}"
        LiveEventBus.get("KEY_IMAGE_PAGE_CHANGE").post(RCEvent.UpdateImagePage(page))
    }
}
