/*
 * No-argument callback that forwards each call to the given TicketInfoAdapter's clickBlock.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.TicketInfoAdapter

class ContentItemVmOnCreateFailHolder1OnBindData1(val adapter: TicketInfoAdapter) : 
        () -> Unit {
    override fun invoke() {
        adapter.clickBlock.invoke()
    }
}
