/*
 * Shows an integer progress value either on a binding supplied through the secondary constructor
 * or, when none was given, on the fragment's OCR progress popup.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ImageProgressBinding
import com.solnoren.aiocr.ui.view.OcrProgressPop

/**
 * OCR 进度更新回调（更新加载弹窗进度条）。
 */
internal class ProgressUpdateHandler(
    private val fragment: OCRResultPreViewV1800Fragment?,
) : (Int) -> Unit {
    /** 把转换进度显示到 [ImageProgressBinding] 的进度条和百分比文本上（以该构造创建时）。 */
    private var binding: ImageProgressBinding? = null

    /**
     * This constructor passes a null fragment, so invoke must take the binding path. The primary
     * constructor leaves binding null and needs a non-null fragment.
     */
    constructor(binding: ImageProgressBinding) : this(null) {
        this.binding = binding
    }

    override fun invoke(progress: Int) {
        val progressBinding = binding
        if (progressBinding != null) {
            progressBinding.progressBar.progress = progress
            // For example, 42 shows "42%".
            progressBinding.thirdLabel.text = "$progress%"
            return
        }
        // This is reached only when binding is null.
        fragment!!.ocrProgressPop.updateProgress(progress)
    }
}
