/*
 * Runnable that shows a full-width confirmation tip on the OCR check parent page the first time it
 * runs, guarded by an AppSettings flag.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck

import ocr.app.ui.widget.listener.ConfirmDialog2
import app.main.ui.databinding.SingleTextBinding3
import app.ocr.data.source.local.AppSettings
import app.base.views.dialog.BottomDialog
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextParentFragment

class ShowTipRunnable(private val fragment: CheckOcrTextParentFragment) : Runnable {
    override fun run() {
        // Built from fragment.baseActivity on every run, even when the flag is already cleared and
        // nothing is shown.
        val dialog: BottomDialog<SingleTextBinding3> = ConfirmDialog2(fragment.baseActivity)
        // Shown only on the first visit, then the flag is cleared
        if (AppSettings.FIRST_ENTER_CHECK_OCR) {
            AppSettings.FIRST_ENTER_CHECK_OCR = false
            dialog.showFullWidth()
        }
    }
}
