/*
 * Default answers for the row callbacks of the record listeners, sent to the
 * RecordOperationListener actions. The folder or file menu is chosen from the record type by
 * showRecordMenu.
 */
package common.adapter.base.listener

import android.content.Context

import app.main.core.ui.listener.OcrRecordListener
import app.ocr.main.ui.callback.OnRecordItemListener
import app.ocr.main.ui.fragment.RecordActionListener

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCRecordType

import common.ocr.base.ui.listener.RecordOperationListener

/**
 * The calls of every record row (line, content and grid holders) answered by the record actions
 * of [RecordOperationListener]: a row's menu button opens the folder menu for a folder and the
 * file menu for a file.
 */
interface RecordActions : RecordOperationListener, RecordActionListener, OnRecordItemListener, OcrRecordListener {

    /**
     * Only FOLDER records get the folder menu; every other type gets the file menu.
     */
    fun showRecordMenu(record: RCOcrRecordBean, position: Int) {
        if (record.recordType == RCRecordType.FOLDER) {
            showFolderMenuDialog(record, position)
        } else {
            showFileManagerDialog(record, position)
        }
    }

    /**
     * The child button and the more button both open the same type-dependent menu.
     */
    override fun onItemChildClick(record: RCOcrRecordBean, position: Int) = showRecordMenu(record, position)

    /**
     * The record and its position go unchanged to openRecordManager.
     */
    override fun onOpen(context: Context, record: RCOcrRecordBean, position: Int) =
        openRecordManager(context, record, position)

    override fun onMoreClick(record: RCOcrRecordBean, position: Int) = showRecordMenu(record, position)

    override fun onShare(record: RCOcrRecordBean, recordType: Int) = showFileManagerDialog(record, recordType)

    override fun onExport(record: RCOcrRecordBean, position: Int) = deleteRecord(record, position)

    override fun onDetails(record: RCOcrRecordBean) = shareFile(record)

    override fun onMove(record: RCOcrRecordBean, recordType: Int) = showFolderMenuDialog(record, recordType)

    override fun onPreview(context: Context, record: RCOcrRecordBean, recordType: Int) =
        openRecordManager(context, record, recordType)

    override fun onConfirmDelete(record: RCOcrRecordBean, type: Int, callback: () -> Unit) =
        renameRecord(record, type, callback)
}
