/*
 * Drives the tool search from a text field. After each edit it reads the whole text and either
 * puts searchFragment.searchViewModel into the hot tools state or runs a search with that text.
 * Null text is treated as empty.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import android.text.Editable
import android.text.TextWatcher
import com.solnoren.aiocr.ui.fragment.home.ToolsSearchFragment
import com.solnoren.aiocr.ui.fragment.home.ViewState

class SearchTextWatcher(private val searchFragment: ToolsSearchFragment):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val viewModel = searchFragment.searchViewModel
        val searchKey = s?.toString() ?: ""
        // An empty or blank key shows the hot tools instead of searching
        if (searchKey.isBlank()) {
            viewModel.viewState.value = ViewState.ShowHot
        } else {
            // The key is passed untrimmed, so leading or trailing spaces reach search.
            viewModel.search(searchKey)
        }
    }
}
