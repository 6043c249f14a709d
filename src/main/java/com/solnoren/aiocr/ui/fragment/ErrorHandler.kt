/*
 * Coroutine exception handler that shows any uncaught failure as a toast through the view model
 * and then posts progress 100, so the progress display still reaches its end state when work
 * fails.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler(key: CoroutineExceptionHandler.Key,
private val viewModel: QuickTransformFragment.QuickTransformViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is OcrException -> {
                viewModel.showToast(exception.message)
            }
            else -> {
                // Throwables other than OcrException are wrapped in AppException to get a message
                // for the toast.
                viewModel.showToast(AppException(exception).message)
            }
        }
        viewModel.mutableProgress.postValue(100)
    }
}
