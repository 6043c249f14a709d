/*
 * Binds the PDF page-size choices (Auto, then A3, A4, A5, B4, B5) to rows. Auto shows only
 * firstText, while every other size shows its name and its dimensions in millimetres. The row
 * whose position equals selectedPosition is marked selected, and every row reports the same view
 * type.
 */
package ocr.app.ui.widget.listener

import androidx.databinding.ViewDataBinding
import app.main.ui.databinding.TextViewsBinding
import app.ocr.base.adapter.BaseBinder
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils as ViewVisibility
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCPdfSize

class PdfSizeItemBinder : BaseBinder(R.layout.item_size) {
    /**
     * The default of 0 selects Auto, the first item set in init.
     */
    var selectedPosition = 0
    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, itemCount: Int) {
        dataBinding as TextViewsBinding
        data as RCPdfSize
        ViewVisibility.setVisible(dataBinding.firstText, data == RCPdfSize.Auto)
        ViewVisibility.setVisible(dataBinding.secondText, data != RCPdfSize.Auto)
        ViewVisibility.setVisible(dataBinding.thirdText, data != RCPdfSize.Auto)
        dataBinding.root.isSelected = selectedPosition == position
        dataBinding.secondText.text = data.name
        // This text is also set for Auto, which hides it; width 100 and height 200 give
        // "100*200mm".
        dataBinding.thirdText.text = "${data.width}*${data.height}mm"
    }

    override fun getItemViewType(position: Int) = viewType

    init {
        setItems(listOf(RCPdfSize.Auto, RCPdfSize.A3, RCPdfSize.A4, RCPdfSize.A5, RCPdfSize.B4, RCPdfSize.B5))
    }

    val viewType = 2
}
