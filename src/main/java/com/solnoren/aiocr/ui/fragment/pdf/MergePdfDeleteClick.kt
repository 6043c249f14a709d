package com.solnoren.aiocr.ui.fragment.pdf

import android.view.View
import app.core.feature.shared.generated.pdf.PdfOptionItem
import com.solnoren.aiocr.model.bean.PdfOptions

/**
 * Click on a chosen PDF's delete icon in the merge list: drops that file (see MergePdfVmOnBindData1).
 */
class MergePdfDeleteClick(private val owner: PdfOptionItem, private val data: PdfOptions) : (View) -> Unit {
    override fun invoke(view: View) = MergePdfVmOnBindData1(owner, data).invoke()
}
