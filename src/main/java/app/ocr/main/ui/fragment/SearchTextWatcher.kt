/*
 * Reruns a record search on every text change, limited to the fragment's current parentId, and
 * saves the raw text in AppSettings.homeSearchText; only afterTextChanged does any work.
 */
package app.ocr.main.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.solnoren.aiocr.ui.fragment.RCSearchFragment
import app.ocr.data.source.local.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchTextWatcher(val fragment:RCSearchFragment):TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the text "null"; for example 50% is searched as 50/%.
        var stext=s.toString()
        // '%' is escaped with '/' before it goes into the search
        if(stext.contains("%")) stext=stext.replace("%","/%")
        with(fragment.searchViewModel){
            // Throws if parentId's value is null or not a String.
            val parentId=fragment.parentId.value as String
            // a new search replaces the one still running
            selectedItem?.cancel()
            selectedItem= searchRecord(stext, parentId)
        }
        // The unescaped text is saved, not the escaped search string.
        AppSettings.homeSearchText=s.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
