/*
 * Provides a popup for editing a name. Init prefills the input with text, sets a fixed hint and
 * title, and passes the popup itself to three listener objects: dismiss, rename-confirm and
 * text-change. The list, editViewModel, position and block (taking a String and an Int) are kept
 * as properties, and folderName holds the current name.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater
import app.main.ui.databinding.SearchInputBinding2
import app.base.views.dialog.BaseBindingPopup
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCTicketInfo
import com.solnoren.aiocr.ui.fragment.EditViewModel

class EditFolderNameDialog(
    context: Context,
    text: String = "",
    var list: MutableList<RCTicketInfo> = mutableListOf(),
    val editViewModel: EditViewModel,
	var position :Int = 0,
    val block: (String,Int) -> Unit
) : BaseBindingPopup<SearchInputBinding2>(
    LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null),
    false
) {

    init {

        mDataBinding.etFolderName.setHint("请输入名称")
        mDataBinding.confirmText.setText("修改名称")
        mDataBinding.etFolderName.setText(text)
        mDataBinding.hintText.setOnClickListener(DismissClickListener2(this))
        // The view bound as cancelText carries the rename-confirm listener.
        mDataBinding.cancelText.setOnClickListener(RenameConfirmClickListener(this))
        mDataBinding.etFolderName.addTextChangedListener(InputTextWatcher(this))

    }

    /**
     * This is initialised after the init block, so it equals the passed text only once
     * construction finishes.
     */
    var folderName = text

    companion object {
        /**
         * This equals the default value of the position parameter.
         */
        const val DEFAULT_POSITION = 0
    }
}
