/*
 * Handles the watermark dialog choices for RCPdfImagePreViewFragment by editing the mask in the
 * record's pdfConfig.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.dialog.ClearWaterMarkDialog
import com.solnoren.aiocr.ui.dialog.PdfWaterMarkSettingDialog
import com.solnoren.aiocr.ui.fragment.RCPdfImagePreViewFragment

class WaterMarkCallback(val fragment: RCPdfImagePreViewFragment) : ClearWaterMarkDialog.Listener {

    override fun clear() {
        // Clearing drops the flag and the mask, then pushes the config to the image view model and
        // saves the record so the removal persists.
        fragment.hasWaterMark.value = false
        fragment.record.pdfConfig.let {
            it.mask = null
            fragment.pdfImageVm.updateConfig(it)
            fragment.recordViewModel.updateRecord(fragment.record)
        }

    }

    override fun edit() {
        (fragment.pdfWaterMaskDialog as PdfWaterMarkSettingDialog)
            .setMask(fragment.record.pdfConfig.mask)
    }


}
