/*
 * Shows a live length counter in the host dialog's hint text by writing the current and maximum
 * length after each edit.
 */
package ocr.app.ui.widget.listener

import android.text.Editable
import android.text.TextWatcher

class CounterTextWatcher(val host: InputContentDialog, val maxLength: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null editable counts as 0, so the label reads (0/maxLength).
        val length = s?.length ?: 0
        host.binding.hintText.text = "($length/$maxLength)"
    }
}
