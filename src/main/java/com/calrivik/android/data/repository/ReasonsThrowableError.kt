/*
 * Passes a throwable to the error callback, or does nothing when it is null.
 */
package com.calrivik.android.data.repository

internal fun handleReasonsThrowable(onError: ((Throwable) -> Unit)?, e : Throwable) {
    onError ?: return
    onError.invoke(e)
}
