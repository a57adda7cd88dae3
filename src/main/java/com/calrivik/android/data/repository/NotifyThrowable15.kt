/*
 * Forwards a Throwable to onError if it is set; otherwise returns null.
 */
package com.calrivik.android.data.repository

private suspend fun notifyThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable,
) = onError?.invoke(exception)
