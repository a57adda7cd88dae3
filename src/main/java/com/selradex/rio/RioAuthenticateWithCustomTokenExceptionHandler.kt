/*
 * Coroutine exception handler for custom-token authentication. It logs each uncaught exception
 * with its stack trace, then reports it to the callback as a failure, passing false and the
 * exception.
 */
package com.selradex.rio

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class RioAuthenticateWithCustomTokenExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val callback: ((Boolean, Throwable?) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        RioLogger.log("ExceptionHandler#getCloudObject: ${exception.message} \nStackTrace: ${exception.stackTraceToString()}")
        callback?.invoke(false, exception)
    }
}
