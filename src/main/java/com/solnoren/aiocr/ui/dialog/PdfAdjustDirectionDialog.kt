/*
 * Dialog for choosing a PDF page direction: it preselects the radio option matching
 * pdfConfig.direction, hands checked changes to PdfDirectionCheckListener, and on confirm closes
 * and passes pdfConfig to block.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.PdfDirectionCheckListener
import app.main.ui.databinding.RadioOptionsBinding
import app.base.views.dialog.MonthDialogBase
import core.common.android.view.ext.onClick
import android.os.Bundle
import android.view.View
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCPdfConfig

class PdfAdjustDirectionDialog(
    val pdfConfig: RCPdfConfig,
    private val block: (RCPdfConfig) -> Unit
) : MonthDialogBase<RadioOptionsBinding>(
    R.layout.radio_options
){
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only ordinals 0 to 2 preselect an option; any other ordinal leaves all three unchecked.
        when (pdfConfig.direction.ordinal) {
            0 -> dataBinding.opt1.isChecked = true
            1 -> dataBinding.opt2.isChecked = true
            2 -> dataBinding.opt3.isChecked = true
        }
        dataBinding.optiongroup.setOnCheckedChangeListener(PdfDirectionCheckListener(this))
        dataBinding.btnLeft.onClick {
            dismiss()
        }
        // The left button only dismisses; this one also calls block, after dismiss.
        dataBinding.btnRight.onClick {
            dismiss()
            block(pdfConfig)
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
