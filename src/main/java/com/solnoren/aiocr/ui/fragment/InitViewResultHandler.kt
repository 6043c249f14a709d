/*
 * Given a list of OCR results, notes whether the view model is still loading, then opens the
 * results view marked as coming from OCR.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean

class InitViewResultHandler(private val fragment: MultipleImageOcrFragment) : Function1<List<RCOcrResultBean>, Unit> {
    override fun invoke(ocrResultList: List<RCOcrResultBean>) {
        fragment.ocrPending = fragment.viewModel.loadingLive.value == true
        fragment.navigateToResults(
            results = ocrResultList,
            comeFromOcr = true
        )
    }
}
