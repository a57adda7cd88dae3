/*
 * Forwards an Exception unchanged to the error callback, if one is given.
 */
package com.calrivik.android.data.repository

internal fun notifyCollectionFaqException(
    onError: ((Exception) -> Unit)?, e: Exception
) {
    if (onError == null) return
    onError.invoke(e)
}
