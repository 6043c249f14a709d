/*
 * Coroutine exception handler, installed as a context element, that reports any uncaught failure
 * by posting true to the view model's convertFailed LiveData and drops the exception itself.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.fragment.OfdPreviewViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OfdPreviewExceptionHandler(
    val viewModel: OfdPreviewViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // postValue lets this run from a background thread.
        viewModel.convertFailed.postValue(true)
    }
}
