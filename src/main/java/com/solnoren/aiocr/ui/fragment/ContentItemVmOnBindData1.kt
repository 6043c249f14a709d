/*
 * Callback that writes each received string into the bound RCTicketInfo's content.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCTicketInfo

class ContentItemVmOnBindData1(val data: RCTicketInfo) : (String) -> Unit {
    override fun invoke(it: String) {
        data.content = it
    }
}
