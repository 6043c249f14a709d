package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater
import app.main.ui.databinding.SearchInputBinding2
import app.base.views.dialog.BaseBindingPopup
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

class FolderNameDialog(
    context: Context,
    val ocrRecordBean: RCOcrRecordBean,
    val recordViewModel: RecordViewModel,
	val showKeyboard:Boolean = true,
    val block: () -> Unit
) : BaseBindingPopup<SearchInputBinding2>(
    LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null),
    false
) {

    init {
        // Folders get the folder-name hint and every other record type gets the file-name hint.
        // The confirm label uses the same text.
        val hintRes = if (ocrRecordBean.recordType== RCRecordType.FOLDER) R.string.enter_folder_name else R.string.enter_file_name
        mDataBinding.etFolderName.setHint(hintRes)
        mDataBinding.confirmText.setText(hintRes)
        mDataBinding.etFolderName.setText(ocrRecordBean.recordName)
        mDataBinding.hintText.setOnClickListener(DismissClickListener(this))
        mDataBinding.cancelText.setOnClickListener(RenameRecordClickListener(this))
        // The watcher is attached after setText, so the prefilled record name does not trigger it.
        mDataBinding.etFolderName.addTextChangedListener(EmptyNameWatcher(this))

    }

    /**
     * Dismisses at once, then runs DismissRunnable 60 ms later through the edit field's message
     * queue.
     */
    fun dismissWithDelay() {
        dismissSafely()
        mDataBinding.etFolderName.postDelayed(DismissRunnable(this),60)
    }
}
