package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.fragment.QuickTransformFragment.QuickTransformViewModel
import com.solnoren.frame.exception.AppException

/** 转换出错时通过 [QuickTransformViewModel] 提示错误信息。 */
class QuickTransformErrorHandler(private val model: QuickTransformViewModel) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // The exception's message is passed as is, with no fallback text.
        model.showToast(error.message)
    }
}
