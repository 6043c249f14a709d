package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.fragment.ImageConvertViewModel
import app.core.ocr.ui.viewmodel.AppContextHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception Handler for ViewModel coroutines
 * 
 * Passes a failure message to the view model when a coroutine throws
 */
class ViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    @JvmField val viewModel: ImageConvertViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    
    /**
     * The thrown exception is not used. Every failure shows the same message, whatever went wrong.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.showToast(AppContextHolder.appContext.getString(com.solnoren.aiocr.R.string.failure_to_modify_document_properties))
    }
}
