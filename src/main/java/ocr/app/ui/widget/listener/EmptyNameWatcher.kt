/*
 * Keeps a rename dialog's confirm button usable only while the entered name has visible
 * characters.
 */
package ocr.app.ui.widget.listener

import android.text.Editable
import android.text.TextWatcher

class EmptyNameWatcher(val dialog: RenameRecordDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // After trimming, "  " is empty, so cancelText is disabled and dimmed to 0.6 alpha. Any
        // other text enables it at full alpha.
        if (s.toString().trim().isEmpty()) {
            dialog.binding.cancelText.isEnabled = false
            dialog.binding.cancelText.alpha = 0.6f
        } else {
            dialog.binding.cancelText.isEnabled = true
            dialog.binding.cancelText.alpha = 1f
        }
    }

}
