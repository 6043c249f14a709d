/*
 * Provides a popup for renaming an RCOcrRecordBean. Init picks a folder or file string from the
 * record type, uses it as both the input hint and the title, prefills the current name, and passes
 * the dialog to dismiss, rename and empty-name listener objects. The record, viewModel,
 * showKeyboard and onRename are exposed as JVM fields for that code. dismissWithDelay closes the
 * popup before a delayed runnable follows.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater
import app.main.ui.databinding.SearchInputBinding2
import app.base.views.dialog.BaseBindingPopup
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

class RenameRecordDialog(
    context: Context,
    @JvmField val record: RCOcrRecordBean,
    @JvmField val viewModel: RecordViewModel,
	@JvmField val showKeyboard:Boolean = true,
    @JvmField val onRename: () -> Unit
) : BaseBindingPopup<SearchInputBinding2>(
    LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null),
    false
) {

    companion object {
        @JvmField
        val DEFAULT_HINT_RES = R.string.enter_file_name
    }

    init {
        // A FOLDER record gets enter_folder_name, and any other type gets enter_file_name, the
        // same as DEFAULT_HINT_RES.
        val hintRes = if (record.recordType== RCRecordType.FOLDER) R.string.enter_folder_name else R.string.enter_file_name
        mDataBinding.etFolderName.setHint(hintRes)
        mDataBinding.confirmText.setText(hintRes)
        mDataBinding.etFolderName.setText(record.recordName)
        mDataBinding.hintText.setOnClickListener(DismissClickListener(this))
        // The view bound as cancelText triggers the rename, not a cancel.
        mDataBinding.cancelText.setOnClickListener(RenameRecordClickListener(this))
        // The watcher is added after setText, so prefilling the name does not trigger it.
        mDataBinding.etFolderName.addTextChangedListener(EmptyNameWatcher(this))

    }

    /**
     * Dismisses at once, then runs DismissRunnable 60 ms later through the activity content's message
     * queue (the popup's own views are attached only while it shows).
     */
    fun dismissWithDelay() {
        dismissSafely()
        rootView.postDelayed(DismissRunnable(this),60)
    }

    /** Closes the popup if it is showing. */
    fun dismissSafely() {
        if (isShowing) dismiss()
    }

    fun showDialog() = show()
}
