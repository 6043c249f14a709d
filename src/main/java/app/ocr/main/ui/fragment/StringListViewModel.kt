/*
 * Holds an observable string list, which starts with no value.
 */
package app.ocr.main.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.solnoren.frame.base.BaseViewModel

class StringListViewModel : BaseViewModel() {
    @JvmField
    val items: MutableLiveData<ArrayList<String>> = MutableLiveData()
}
