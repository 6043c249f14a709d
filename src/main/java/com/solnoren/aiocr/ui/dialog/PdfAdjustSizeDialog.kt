package com.solnoren.aiocr.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.views.dialog.MonthDialogBase
import app.main.ui.databinding.PdfAdjustSizeBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCPdfConfig
import com.solnoren.aiocr.model.bean.RCPdfSize
import common.adapter.base.GenericItemAdapter
import core.common.android.view.ext.onClick
import ocr.app.ui.widget.listener.PdfSizeItemBinder
import ocr.app.ui.widget.listener.PdfSizeSelectListener

/**
 * Lets the user pick the PDF page size. A tap only marks the size; the right button stores it in
 * pdfConfig, dismisses and passes that same pdfConfig to block. The left button only dismisses.
 */
class PdfAdjustSizeDialog(
    val pdfConfig: RCPdfConfig,
    private val block: (RCPdfConfig) -> Unit
) : MonthDialogBase<PdfAdjustSizeBinding>(
    R.layout.dialog_pdf_adjust_size
) {
    var pdfSize: RCPdfSize = pdfConfig.size

    private val sizeBinder = PdfSizeItemBinder()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row of the size in force is marked; the list holds every size once.
        sizeBinder.selectedPosition = sizeBinder.items.indexOf(pdfSize).coerceAtLeast(0)
        sizeBinder.setOnItemClick(PdfSizeSelectListener(this, sizeBinder))
        dataBinding.rvSize.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rvSize.adapter = GenericItemAdapter(sizeBinder)
        dataBinding.btnLeft.onClick {
            dismiss()
        }
        dataBinding.btnRight.onClick {
            pdfConfig.size = pdfSize
            dismiss()
            block(pdfConfig)
        }
    }
}
