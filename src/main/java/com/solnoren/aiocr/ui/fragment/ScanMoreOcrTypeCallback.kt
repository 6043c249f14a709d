/*
 * Sends a progress value to one of two progress popups, chosen by the fragment's OCR type.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrType

/** 进度回调：文字识别类类型更新加载弹窗，其余类型更新页码 */
internal class ScanMoreOcrTypeCallback(private val fragment: ScanMoreFragment) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Word recognition, handwriting, translate, imported-image and page-erase types use the
        // newer popup. All other types use the older one.
        if (fragment.getOcrType() == RCOcrType.CameraWords
            || fragment.getOcrType() == RCOcrType.HandWriteOcr
            || fragment.getOcrType() == RCOcrType.CameraTranslate
            || fragment.getOcrType() == RCOcrType.ImportImageOcr
            || fragment.getOcrType() == RCOcrType.ErasePage
        ) {
            fragment.mOcrProgressPopNew.setProgress(type)
        } else {
            fragment.mOcrProgressPop.updateProgress(type)
        }
    }
}
