/*
 * Runs a file search on every text edit by passing the current text to the view model's
 * getMatchFiles; the before and after hooks are left empty.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.solnoren.aiocr.ui.fragment.RCSearchPDFFragment

class SearchTextWatcher2(
    val fragment: RCSearchPDFFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // If s is null, Kotlin's nullable toString turns it into the string null.
        val keyword = s.toString()
        fragment.viewModel.getMatchFiles(keyword)
    }
}
