/*
 * Receives a correction response and plays the correction display sequence for it inside a
 * coroutine.
 */
package com.solnoren.aiocr.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import kotlinx.coroutines.launch

class OCRResultPreViewFragmentInitView7(
    private val fragment: OCRResultPreViewFragment,
) : (RCCorrectionResponse?) -> Unit {
    override fun invoke(response: RCCorrectionResponse?) {
        // lifecycleScope cancels the coroutine with the fragment's lifecycle, so the suspending
        // delays in run() stop with it.
        fragment.lifecycleScope.launch {
            OCRResultPreViewFragmentInitView71(response!!, fragment).run()
        }
    }
}
