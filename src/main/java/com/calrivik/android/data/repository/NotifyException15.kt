/*
 * Forwards the exception to onError if it is set; otherwise returns null.
 */
package com.calrivik.android.data.repository

internal suspend fun notifyException(
    onError: ((Throwable) -> Unit)?,
    exception: Exception,
) = onError?.invoke(exception)
