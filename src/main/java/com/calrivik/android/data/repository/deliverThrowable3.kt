/*
 * Forwards the throwable to onError if present, else drops it.
 */
package com.calrivik.android.data.repository

internal fun deliverThrowable(
    exception: Throwable,
    onError: ((Throwable) -> Unit)?
) {
    onError?.invoke(exception)
}
