package app.ocr.main.ui.callback

import android.content.Context

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/** What a line row of the records list reports: its menu button, and a request to manage the list from it. */
interface OnRecordItemListener {
    fun onItemChildClick(record: RCOcrRecordBean, position: Int)

    fun onOpen(context: Context, record: RCOcrRecordBean, position: Int)
}
