/*
 * Coroutine exception handler for cloud-object fetches. It logs each uncaught exception with its
 * stack trace and passes the exception to onError, if one is set.
 */
package com.selradex.rio

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class RioGetCloudObjectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: ((Throwable?) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        RioLogger.log("ExceptionHandler#getCloudObject: ${exception.message} \nStackTrace: ${exception.stackTraceToString()}")
        onError?.invoke(exception)
    }
}
