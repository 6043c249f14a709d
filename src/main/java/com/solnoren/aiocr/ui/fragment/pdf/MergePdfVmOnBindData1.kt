/*
 * Removal callback for a PDF entry: drops data from the owner's options, notifies the owner of
 * that removal, then reports the remaining count through onAddClick.
 */
package com.solnoren.aiocr.ui.fragment.pdf

import app.core.feature.shared.generated.pdf.PdfOptionItem
import com.solnoren.aiocr.model.bean.PdfOptions

class MergePdfVmOnBindData1(private val owner: PdfOptionItem, private val data: PdfOptions) : () -> Unit {
    override fun invoke() {
        owner.options.remove(data)
        owner.notifyRemoved(data)
        owner.onAddClick(owner.options.size)
    }
}
