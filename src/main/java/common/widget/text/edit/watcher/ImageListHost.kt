package common.widget.text.edit.watcher

import android.text.Editable
import android.text.TextWatcher

import com.solnoren.aiocr.ui.view.ChangeEditText

/**
 * Text watcher of a ChangeEditText: hands each changed text to the view's onEditChange.
 */
class ImageListHost(val editText: ChangeEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        editText.onEditChange?.invoke(s?.toString() ?: "")
    }
}
