/*
 * Builds a popup for naming a new folder. The input is prefilled with the result of
 * recordViewModel.uniqueName for the default string and recordList. A watcher enables the create
 * button only while the trimmed text is non-empty. hintText closes the popup. cancelText acts as
 * the create button: its click listener gets this popup and the view model.
 */
package ocr.app.ui.widget.listener

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import app.main.ui.databinding.SearchInputBinding2
import app.base.views.dialog.BaseBindingPopup

@SuppressLint("ClickableViewAccessibility")
class CreateFolderDialog(context: Context, recordViewModel: RecordViewModel, var recordList: List<RCOcrRecordBean>) :
    BaseBindingPopup<SearchInputBinding2>(
        LayoutInflater.from(context).inflate(R.layout.search_input_2, null), false
    ) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        // The same default string becomes both the confirmText label and the base for the
        // prefilled name.
        val initialFolderName = context.getString(R.string.create_new_folder)
        binding.confirmText.text = initialFolderName
        val nameBefore = recordViewModel.uniqueName(
            initialFolderName, list = recordList
        )
        // The prefill happens before the watcher below is attached. It does not run the watcher,
        // so cancelText keeps its layout state until the first edit.
        binding.inputView.setText(nameBefore)

        binding.hintText.setOnClickListener(PopupCloseClickListener(this))

        binding.cancelText.setOnClickListener(
            CreateFolderClickListener(
                this, recordViewModel
            )
        )

        // Trimming means whitespace-only input, such as "  ", disables the button. An alpha of 0.6
        // dims it, and 1 restores it.
        binding.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    binding.cancelText.isEnabled = false
                    binding.cancelText.alpha = 0.6f
                } else {
                    binding.cancelText.isEnabled = true
                    binding.cancelText.alpha = 1f
                }
            }
        })
    }
}
