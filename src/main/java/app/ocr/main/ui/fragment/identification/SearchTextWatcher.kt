/*
 * Turns every edit of a search box into a query. The clear icon shows only while there is text,
 * and the whole current text goes to the fragment's viewModel through searchByKey.
 */
package app.ocr.main.ui.fragment.identification

import app.main.ui.databinding.ListPanelBinding
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.solnoren.aiocr.ui.fragment.identification.SearchSpecFragment

/**
 * 描述：搜索字符监听
 */
class SearchTextWatcher(val binding: ListPanelBinding, val fragment: SearchSpecFragment) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        ViewVisibilityUtils.setVisible(binding.ivClear,!TextUtils.isEmpty(s))
        // The viewModel is read from the fragment on each call, not kept, so the watcher always
        // uses the fragment's current one.
        val viewModel = fragment.viewModel
        viewModel.searchByKey(s.toString())
    }
}
