/*
 * Forwards the negated Boolean argument to the counter's setCameraButtons.
 */
package com.solnoren.aiocr.ui.fragment

/**
 * 遮罩片段的回调，按传入布尔值的相反值设置相机按钮。
 */
class CreateMaskFragmentLambda(
        /** 输入：OCR 图片计数器。 */
        private val counter: PageHelper.OcrImageCounter) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Boolean argument throws here.
        val value = p1 as Boolean
        counter.setCameraButtons(!value)
    }
}
