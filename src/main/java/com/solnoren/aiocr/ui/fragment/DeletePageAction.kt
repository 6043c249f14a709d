/*
 * Logs a tracking event, then shows a delete confirmation dialog.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker

class DeletePageAction(private val fragment: ScanMoreFragment) : () -> Unit {
    override fun invoke() {
        Tracker.trackEvent("${fragment.currentOcrType.des}编辑页面", content = "${fragment.currentOcrType.des}-编辑调整-删除当页")
        // Exactly one item picks message_image_delete; any other count, zero included, picks
        // message_image_deletes.
        if (fragment.adapter.getDataSize() == 1) {
            fragment.showDeleteDialog(R.string.message_image_delete)
        } else {
            fragment.showDeleteDialog(R.string.message_image_deletes)
        }
    }

}
