package app.common.core.support

import com.solnoren.frame.exception.AppException

/**
 * Outcome of BaseViewModel.call/request: the block's value, or the failure that stopped it.
 */
data class CallResult<T>(val data: T?, val error: AppException?) {

    val isSuccess: Boolean get() = error == null

    /** The failure, under the name the view models read. */
    val exception: AppException? get() = error

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(block: (T) -> Unit): CallResult<T> {
        if (error == null) block(data as T)
        return this
    }

    fun onFailure(block: (AppException) -> Unit): CallResult<T> {
        error?.let(block)
        return this
    }

    fun onFail(block: (AppException) -> Unit): CallResult<T> = onFailure(block)

    fun onError(block: (AppException) -> Unit): CallResult<T> = onFailure(block)
}
