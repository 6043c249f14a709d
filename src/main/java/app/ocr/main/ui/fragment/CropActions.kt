/*
 * A contract between a crop screen and its host. The inner crop fragment is handed over for
 * applying or saving, a filter is selected, and the loading, selection and save-enabled states are
 * exposed as observable LiveData.
 */
package app.ocr.main.ui.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.ui.fragment.RCCropImageInnerFragment

interface CropActions {
    fun getPreviewView(): View
    fun applyCropImage(fragment: RCCropImageInnerFragment)
    fun selectFilter(filter: RCFilter)
    fun saveCropImage(fragment: RCCropImageInnerFragment)
    fun getCropLoading(): MutableLiveData<Boolean>
    fun getSelectedState(): MutableLiveData<Boolean>
    fun getSaveEnabled(): MutableLiveData<Boolean>
}
