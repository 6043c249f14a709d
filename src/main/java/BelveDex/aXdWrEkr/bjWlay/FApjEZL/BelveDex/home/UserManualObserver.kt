/*
 * Turns each value from the observed LiveData into a UserManual OCR result and saves it through
 * the fragment's cropOneViewModel. The value becomes originalFile, txtContentLine is empty,
 * isCropAll is set, and the current filter is used.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import androidx.lifecycle.Observer
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.fragment.CropOneViewModel
import com.solnoren.aiocr.ui.fragment.home.MainFragment

class UserManualObserver<T>(private val fragment: MainFragment):Observer<T> {
    override fun onChanged(value: T) {
        // 处理 LiveData 值变化
        val text = value as String
        val viewModel = fragment.cropOneViewModel
        viewModel.saveResult(
            RCOcrResultBean(
                originalFile = text,
                ocrType = RCOcrType.UserManual,
                txtContentLine = "",
                isCropAll = true,
                filter = RCFilter.selectRcFilter,
            ), true
        )
    }
}
