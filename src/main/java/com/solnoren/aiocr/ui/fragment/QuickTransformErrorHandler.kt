/*
 * Handles coroutine failures the same way: a toast, then progress 100. It can also be called as a
 * plain function with an AppException, which shows only the toast and leaves progress unchanged.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class QuickTransformErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: QuickTransformFragment.QuickTransformViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler, (AppException) -> Unit {

    /**
     * Passes the CoroutineExceptionHandler companion as the key, so the element is registered
     * under the standard handler key.
     */
    constructor(model: QuickTransformFragment.QuickTransformViewModel) : this(CoroutineExceptionHandler, model)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is OcrException -> viewModel.showToast(exception.message)
            else -> viewModel.showToast(AppException(exception).message)
        }
        viewModel.mutableProgress.postValue(100)
    }

    /** 转换出错时通过 [QuickTransformFragment.QuickTransformViewModel] 提示错误信息。 */
    override fun invoke(error: AppException) {
        viewModel.showToast(error.message)
    }
}
