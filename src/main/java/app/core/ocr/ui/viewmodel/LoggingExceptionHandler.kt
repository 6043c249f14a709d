package app.core.ocr.ui.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 一个实现了 CoroutineExceptionHandler 接口的类，用于处理协程中的异常。
 * @param key 此协程上下文元素的键。
 */
class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * 处理异常的方法。
     * @param context 协程上下文。
     * @param exception 捕获到的异常。
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only prints to standard output; no message is shown and no state is changed.
        println("Caught $exception")
    }
}
