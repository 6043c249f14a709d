/*
 * Callbacks for actions on an OCR record; each receives the record plus a type, position or
 * context, and delete confirmation also receives a callback.
 */
package app.ocr.main.ui.fragment

import android.content.Context
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

interface RecordActionListener {
    fun onShare(record: RCOcrRecordBean, recordType: Int)

    fun onExport(record: RCOcrRecordBean, position: Int)

    fun onDetails(record: RCOcrRecordBean)

    fun onMove(record: RCOcrRecordBean, recordType: Int)

    fun onPreview(context : Context, record: RCOcrRecordBean, recordType: Int)

    /**
     * callback is handed to the implementer, which decides whether and when to run it.
     */
    fun onConfirmDelete(record: RCOcrRecordBean, type: Int, callback: () -> Unit)
}
