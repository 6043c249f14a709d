/*
 * Holds the AR state and point count as LiveData for screens to post and observe.
 */
package app.common.ocr.ui.fragment.area

import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.ui.fragment.area.ArState
import com.solnoren.frame.base.BaseViewModel

class CheckArViewModel : BaseViewModel() {

    val arStateLiveData = MutableLiveData<ArState>()

    val pointCountLiveData = MutableLiveData<Int>()

}
