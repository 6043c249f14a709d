package lib.ocr.app.preview.dialog

import android.content.Context
import android.view.LayoutInflater
import app.base.views.dialog.BaseBindingPopup
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.SearchInputBinding2
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.fragment.PdfTransformResultViewModel

/**
 * Rename popup of a conversion result: the name field starts with the record's name; confirm
 * saves the trimmed name through [viewModel] and hands the renamed record to [onRenamed].
 */
class EditNameDialog(
    context: Context,
    val record: RCOcrRecordBean,
    val viewModel: PdfTransformResultViewModel,
    val unique: Boolean,
    val onRenamed: (RCOcrRecordBean) -> Unit
) : BaseBindingPopup<SearchInputBinding2>(
    LayoutInflater.from(context).inflate(R.layout.dialog_create_folder, null),
    false
) {

    init {
        mDataBinding.content.setHint(R.string.enter_file_name)
        mDataBinding.content.setText(record.recordName)
        mDataBinding.hint.setOnClickListener { dismiss() }
        mDataBinding.cancel.setOnClickListener {
            val name = mDataBinding.content.text.toString().trim()
            if (name.isNotEmpty()) {
                AppContextHolder.hideKeyboard(mDataBinding.content)
                record.recordName = name
                viewModel.rename(record, unique) {
                    dismiss()
                    onRenamed(it)
                }
            }
        }
    }
}
