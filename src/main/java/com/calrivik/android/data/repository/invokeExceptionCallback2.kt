/*
 * Forwards the exception to onError, and returns null when onError is null.
 */
package com.calrivik.android.data.repository

internal fun invokeExceptionCallback(
    onError: ((Throwable) -> Unit)?,
    e: Exception
) = onError?.invoke(e)
