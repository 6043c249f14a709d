package com.solnoren.frame.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.core.support.CallResult

import com.solnoren.frame.exception.AppException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel:ViewModel() {

    val mutableLoading : MutableLiveData<Boolean> = MutableLiveData()
    val mutableDismissDialog :MutableLiveData<Boolean> = MutableLiveData()
    val mutableToast:MutableLiveData<String> = MutableLiveData()
    open val loading: LiveData<Boolean> = mutableLoading
    val dismissDialog: LiveData<Boolean> = mutableDismissDialog
    val toast: LiveData<String> = mutableToast
    val mutableCode = MutableLiveData<Int>()
    val code: LiveData<Int> = mutableCode

    /**
     * The default context routes uncaught failures to a toast. A caller-supplied context has no
     * such handler unless it adds one.
     */
    fun launch(context: CoroutineContext = exceptionHandler,
               scope:CoroutineScope=viewModelScope,
               block:suspend CoroutineScope.()->Unit):Job{
        return scope.launch(context, block = block)
    }

    fun showToast(error: String?) {
        // Null messages are ignored. postValue allows calls from any thread.
        error?.let { mutableToast.postValue(it) }
    }

    val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showToast(AppException(exception).message)
            }
        }

    /**
     * Failures are caught and returned as CallResult(null, error) rather than thrown.
     */
    suspend fun <T : Any?> call(
        hasLoading:Boolean=false,
        type: ToastType = ToastType.ERROR,
        block: suspend () -> T
    ): CallResult<T> {
        if(hasLoading){ showLoading()}
        return try {
            CallResult(block(), null).also {
                if(hasLoading){ hideLoading()}
            }
        } catch (e: CancellationException) {
            if(hasLoading){ hideLoading()}
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            // On failure loading is cleared even when hasLoading was false.
            hideLoading()
            (e as? AppException ?: AppException(e)).let {
                when (type) {
                    // NONE shows nothing. DIALOG and ERROR both show a toast.
                    ToastType.NONE -> {}
                    ToastType.DIALOG, ToastType.ERROR, ToastType.ALL -> showToast(it.message)
                }
                CallResult(null, it)
            }
        }
    }

    /** [call] with its defaults: no loading, failures toasted. */
    suspend fun <T> request(
        showLoading: Boolean = false,
        toastType: ToastType = ToastType.ERROR,
        block: suspend () -> T
    ): CallResult<T> = call(showLoading, toastType, block)

    suspend fun <T> runWithLoading(
        showLoading: Boolean = true,
        failureToastType: ToastType = ToastType.ERROR,
        block: suspend () -> T
    ): CallResult<T> = call(showLoading, failureToastType, block)

    /** [call] from inside a coroutine, loading dialog on unless [showLoading] is false. */
    suspend fun <T> safeRequest(showLoading: Boolean = true, block: suspend () -> T): CallResult<T> =
        call(showLoading, block = block)

    /** [call] from inside a coroutine: `launch(true) { ... }` shows the loading dialog meanwhile. */
    suspend fun <T> launch(hasLoading: Boolean, block: suspend () -> T): CallResult<T> =
        call(hasLoading, block = block)

    /** [launch] with the toast type of a failure. */
    suspend fun <T> launch(hasLoading: Boolean, toastType: ToastType, block: suspend () -> T): CallResult<T> =
        call(hasLoading, toastType, block)

    suspend fun <T> withLoading(
        isLoading: Boolean = true,
        type: ToastType = ToastType.ERROR,
        block: suspend () -> T
    ): CallResult<T> = call(isLoading, type, block)

    /**
     * Starts [Block] in viewModelScope through [call]; [showError] decides whether a failure is
     * toasted. The block comes first so that a trailing lambda still picks the launch above.
     */
    fun launch(Block: suspend () -> Unit, showError: ToastType = ToastType.ERROR): Job =
        viewModelScope.launch { call(type = showError, block = Block) }

    /** [call] under the name the result view models use: `handleRequest(true) { ... }`. */
    suspend fun <T> handleRequest(hasLoading: Boolean, block: suspend () -> T): CallResult<T> =
        call(hasLoading, block = block)

    /** [call] under the name the erase view model uses. */
    suspend fun <T> launchWithLoading(hasLoading: Boolean, block: suspend () -> T): CallResult<T> =
        call(hasLoading, block = block)

    /** [call] under the name the crop view models use: `request2(showLoading = true) { ... }`. */
    suspend fun <T> request2(showLoading: Boolean = false, block: suspend () -> T): CallResult<T> =
        call(showLoading, block = block)

    fun hideLoading(){
        mutableLoading.postValue(false)
    }

    fun showLoading(){
        mutableLoading.postValue(true)
    }
    fun postCode(code:Int){
        mutableCode.postValue(code)
    }

}
