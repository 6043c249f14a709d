/*
 * Passes count and undo/redo changes from a CountImageView into the preview fragment's state, the
 * OCR result text and the bound description label. Each count change stores the count on the
 * fragment, rewrites the result text and then copies that text to the screen. Undo and redo
 * availability goes straight into the fragment's two flags.
 */
package app.common.core.hilt.generated.scancount

import app.main.ui.databinding.ScanResultBinding3 as ScanResultBinding

import com.bravotra.scancounter.view.CountImageView
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountPreviewFragment

/**
 * 计数变化监听器
 * 实现OnCountChangeListener接口，处理计数变化事件
 */
class CountChangeListener: CountImageView.OnCountChangeListener {
    val fragment: ImageCountPreviewFragment
    val ocrResult: RCOcrResultBean
    val holder: ScanResultBinding

    constructor(
        fragment: ImageCountPreviewFragment,
        ocrResult: RCOcrResultBean,
        holder: ScanResultBinding
    ) {
        this.fragment = fragment
        this.ocrResult = ocrResult
        this.holder = holder
    }

    // 重写计数变化回调方法
    override fun onCountChange(count: Int) {
        // 首次回调时记录初始计数
        if (fragment.pendingStep == -1) {
            // pendingStep is set only while it still holds -1, and later calls move only
            // currentStep; for example, counts 5 then 7 leave pendingStep 5 and currentStep 7.
            fragment.pendingStep = count
        }

        // 更新当前计数
        fragment.currentStep = count
        // 更新OCR结果文本内容
        ocrResult.textContent = "合计：${count}"
        // 更新界面显示的文本
        holder.descriptionText.text = ocrResult.textContent
    }

    // 重写重做/撤销状态变化回调
    override fun onRedoOrUndoChange(canRedo: Boolean, canUndo: Boolean) {
        // 更新撤销按钮状态
        fragment.undoEnabled.value = canUndo
        // 更新重做按钮状态
        fragment.redoEnabled.value = canRedo
    }
}
