/*
 * Passes the exception to the error callback, or drops it when none is set.
 */
package com.calrivik.android.data.repository

internal fun notifyProductDetailException(
    onError: ((Exception) -> Unit)?,
    e: Exception
) {
    onError?.invoke(e)
}
