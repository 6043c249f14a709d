/*
 * Handles an OCR result by keeping its id as the fragment's task tag. With no record yet, it
 * batch-saves the adapter's images. Otherwise it opens the result page for the stored record with
 * only this result id.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.router.RouterUtils

/** OCR 结果回调：没有记录时批量保存图片，否则跳转到结果页 */
internal class ScanMoreOcrResultCallback(private val fragment: ScanMoreFragment) : (RCOcrResultBean) -> Unit {
    override fun invoke(bean: RCOcrResultBean) {
        fragment.taskTag = bean.id
        if (fragment.ocrRecord == null) {
            // cropAction is set to 1 before the save starts.
            fragment.cropAction = 1
            val cropViewModel = fragment.getCropMoreViewModel()
            val ocrResults = fragment.adapter.ocrResults
            // Images count as external only outside batch mode.
            val externalImage = !fragment.isBatchMode()
            cropViewModel.batchSaveImage(ocrResults, externalImage, false)
        } else {
            RouterUtils.navigateToOcrResult(
                fragment.getBaseActivity(),
                fragment.ocrRecord!!,
                ocrResultIds = mutableListOf(bean.id),
                isBatchMode = false,
            )
        }
    }
}
