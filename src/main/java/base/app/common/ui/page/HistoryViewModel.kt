package base.app.common.ui.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.ocr.data.source.local.AppSettings

import com.solnoren.frame.base.BaseViewModel

/**
 * The places the user has typed for watermarks before (AppSettings.historyLocations), newest
 * first, shared by the screens of one activity.
 */
class HistoryViewModel : BaseViewModel() {

    private val mutableItems = MutableLiveData<List<String>>()
    val items: LiveData<List<String>> = mutableItems

    /** Publishes the stored list. */
    fun loadData() {
        mutableItems.value = ArrayList(AppSettings.historyLocations)
    }
}
