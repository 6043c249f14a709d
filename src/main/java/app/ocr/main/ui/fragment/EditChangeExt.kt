package app.ocr.main.ui.fragment

import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.solnoren.aiocr.R

/**
 * Reports the user's edits of this field to [block]: only changes made while the field has focus,
 * so text set while binding a row is not reported. A later call replaces the earlier listener.
 */
fun EditText.setOnEditChange(block: (String) -> Unit) {
    (getTag(R.id.edit_change_watcher) as? TextWatcher)?.let { removeTextChangedListener(it) }
    val watcher = doAfterTextChanged { if (isFocused) block(it?.toString().orEmpty()) }
    setTag(R.id.edit_change_watcher, watcher)
}
