/*
 * Forwards a caught Exception to the optional error callback, and drops it when the callback is
 * null.
 */
package com.calrivik.android.data.repository

internal fun shareCollectionExceptionHandler(
    onError: ((Exception) -> Unit)?,
    e: Exception
) {
    onError?.invoke(e)
}
