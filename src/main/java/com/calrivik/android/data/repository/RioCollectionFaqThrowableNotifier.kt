/*
 * Passes a Throwable unchanged to the error callback, if one is given.
 */
package com.calrivik.android.data.repository

internal fun notifyCollectionFaqThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) {
    if (onError == null) return
    onError.invoke(exception)
}
