package common.ocr.base.ui.listener

import android.content.Context
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/**
 * What a row of the records list and its quick menus can do with one record; [position] is the
 * record's row.
 */
interface RecordOperationListener {
    fun showFileManagerDialog(ocrRecordBean: RCOcrRecordBean, position: Int)
    fun deleteRecord(ocrRecordBean: RCOcrRecordBean, position: Int)
    fun renameRecord(ocrRecordBean: RCOcrRecordBean, position: Int, block: () -> Unit)
    fun showFolderMenuDialog(ocrRecordBean: RCOcrRecordBean, position: Int)
    fun openRecordManager(context: Context, data: RCOcrRecordBean, position: Int)
    fun shareFile(ocrRecordBean: RCOcrRecordBean)
}
