package app.ocr.main.ui.adapter

import android.view.View

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/** Menu button of a folder grid card: the holder's listener opens the menu of the bound record. */
class OcrRecordClickListener(
    private val holder: OcrFileViewHolder,
    private val data: RCOcrRecordBean,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onMoreClick(data, position)
    }
}
