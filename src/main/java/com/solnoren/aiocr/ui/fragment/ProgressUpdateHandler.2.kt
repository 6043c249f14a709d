package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ImageProgressBinding

/** 把转换进度显示到 [ImageProgressBinding] 的进度条和百分比文本上。 */
class ProgressUpdateHandler(private val binding: ImageProgressBinding) : (Int) -> Unit {
    override fun invoke(percent: Int) {
        // percent is shown unclamped on both views; 45 gives a bar at 45 and the text "45%".
        binding.progressBar.progress = percent
        binding.thirdLabel.text = "$percent%"
    }
}
