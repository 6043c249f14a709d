/*
 * Holds observable text, which starts with no value until set.
 */
package app.ocr.main.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.solnoren.frame.base.BaseViewModel

class StringViewModel : BaseViewModel() {
    @JvmField
    val text: MutableLiveData<String> = MutableLiveData()
}
