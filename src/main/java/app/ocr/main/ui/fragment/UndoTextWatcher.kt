/*
 * Pushes each text change onto the fragment's undo stack as a pair of text and cursor position,
 * skipping changes made while undoing.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher

import com.solnoren.aiocr.ui.fragment.AiContentAddFragment

class UndoTextWatcher(val fragment: AiContentAddFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // When isUndoing is set, the change is not recorded and the flag is cleared, so only that
        // single change is skipped.
        if (fragment.isUndoing) {
            fragment.isUndoing = false
        } else {
            // Seed the history with an empty state before the first edit
            if (!fragment.editHistory.hasHistory()) {
                fragment.editHistory.undoStack.add(Pair("", 0))
                fragment.editHistory.canUndo.postValue(true)
            }
            val text = s.toString()
            // The stored position is always the end of the text. For example, "abc" is saved as
            // ("abc", 3).
            fragment.editHistory.undoStack.add(Pair(text, text.length))
            fragment.editHistory.canUndo.postValue(true)
        }
    }
}
