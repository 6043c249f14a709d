/*
 * Item listener for the PDF size list. On a tap it stores the chosen RCPdfSize on the dialog,
 * moves the selected position, redraws every row and logs the size name through Tracker.
 */
package ocr.app.ui.widget.listener

import com.solnoren.aiocr.model.bean.RCPdfSize
import com.solnoren.aiocr.ui.dialog.PdfAdjustSizeDialog
import com.solnoren.aiocr.utils.Tracker
import app.list.adapter.item.ItemActionListener
import kotlin.NoWhenBranchMatchedException

/**
 * PDF尺寸 设置监听
 * @param dialog PdfAdjustSizeDialog
 * @param host 尺寸列表
 */
class PdfSizeSelectListener(
    val dialog: PdfAdjustSizeDialog,
    val host: PdfSizeItemBinder
) : ItemActionListener<Any> {

    override fun invoke(data: Any, pos: Int, flag: Int) {
        // The cast is unchecked, so data must be an RCPdfSize.
        val rcPdfSize = data as RCPdfSize
        dialog.pdfSize = rcPdfSize
        host.selectedPosition = pos
        // Redraws all rows, not only the tapped one, so each row can reflect the new
        // selectedPosition.
        host.notifyItemRangeChanged(0, host.itemCount)
        // Maps by ordinal: ordinal 1 gives "A4", and any ordinal above 5 throws
        // NoWhenBranchMatchedException.
        val sizeName = when (rcPdfSize.ordinal) {
            0 -> "A3"
            1 -> "A4"
            2 -> "A5"
            3 -> "B4"
            4 -> "B5"
            5 -> "自适应"
            else -> throw NoWhenBranchMatchedException()
        }
        Tracker.track(
            "PDF预览",
            label = sizeName,
            module = "PDF设置"
        )
    }
}
