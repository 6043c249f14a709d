/*
 * Enables cancelText in the host EditFolderNameDialog only when the text holds a non-whitespace
 * character, and dims it to 0.6 alpha otherwise. The other two callbacks do nothing.
 */
package ocr.app.ui.widget.listener

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(val host: EditFolderNameDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().trim().isEmpty()) {
            host.binding.cancelText.isEnabled = false
            host.binding.cancelText.alpha = 0.6f
        } else {
            host.binding.cancelText.isEnabled = true
            host.binding.cancelText.alpha = 1f
        }
    }
}
