package app.ocr.main.ui.adapter

import android.view.View

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/** Menu button of a folder card: the holder's listener opens the folder menu for the bound record. */
class RecordMenuClickListener(
    private val holder: FolderRecordViewHolder,
    private val data: RCOcrRecordBean,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener?.onMove(data, position)
    }
}
