package com.solnoren.frame.exception

/**
 * The app's failure type: an error code and a message, or a wrapped cause.
 * Subclasses (ApiException, OcrException) override [message] to map their codes to text.
 */
open class AppException(msg: String?, val errorCode: Int = -1, cause: Throwable? = null) :
    Exception(msg, cause) {

    constructor(errorCode: Int) : this(null, errorCode)

    /** Wraps any throwable; an AppException keeps its own message and code. */
    constructor(throwable: Throwable) : this(
        if (throwable is AppException) throwable.message else throwable.message ?: throwable.toString(),
        (throwable as? AppException)?.errorCode ?: -1,
        throwable
    )

    val code: Int get() = errorCode
}
