/*
 * Holds search screen state: a volatile loaded flag that is visible across threads, a view state
 * that starts at ShowHot, live search results and a plain list of searchable functions.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.ui.fragment.home.ViewState
import com.solnoren.frame.base.BaseViewModel

class SearchViewModel : BaseViewModel() {
    @Volatile
    var loaded = false
    val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.ShowHot)
    val searchResults: MutableLiveData<List<SearchFunc>> =
        MutableLiveData<List<SearchFunc>>()
    val searchFuncs: ArrayList<SearchFunc> = ArrayList<SearchFunc>()
}
