/*
 * Coroutine exception handler that shows any caught exception's AppException message as a toast on
 * the given model.
 */
package com.solnoren.aiocr.ui.viewmodel

import com.solnoren.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 专用异常处理器
 */
class BaseOcrExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val model: BaseOcrViewModel,
    val resetProgress: Boolean
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
        model.showToast(AppException(exception).message)
        if (resetProgress) {
            // Only when resetProgress is set, progress is forced to 100 so a failed run does not
            // leave it stuck partway.
            model.progressMutable.postValue(100)
        }
    }


}
