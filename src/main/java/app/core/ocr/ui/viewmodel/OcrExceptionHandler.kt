/*
 * Handles uncaught coroutine exceptions for a BaseOcrViewModel. It prints the exception, shows its
 * message as a toast, and posts 100 as the progress value.
 */
package app.core.ocr.ui.viewmodel

import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.frame.exception.AppException

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * OCR异常处理器，继承自AbstractCoroutineContextElement并实现CoroutineExceptionHandler接口，
 * 用于捕获协程中的异常，将异常信息交给视图模型显示并把进度设为100。
 */
class OcrExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val model: BaseOcrViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * 处理协程中捕获的异常。
     * @param context 协程上下文。
     * @param exception 捕获到的异常对象。
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
        // Wrapping the exception in AppException produces the message shown to the user.
        model.showToast(AppException(exception).message)
        // postValue is used rather than a direct assignment, since handleException may run off the
        // main thread.
        model.percentMutable.postValue(100)
    }
}
