/*
 * Passes a throwable to onError, or drops it when no callback is given.
 */
package com.calrivik.android.data.repository

    internal fun throwableCallback(
        onError: ((Throwable?) -> Unit)?,
        exception: Throwable
    ) {
    if (onError != null) {
        onError.invoke(exception)
    }
}
