package app.main.core.ui.listener

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/** What a grid card of the records list reports: its menu button (under both names). */
interface OcrRecordListener {
    fun onMoreClick(record: RCOcrRecordBean, position: Int)

    fun onShare(record: RCOcrRecordBean, position: Int)
}
