/*
 * Passes a throwable unchanged to an optional error callback, doing nothing when the callback is
 * null.
 */
package com.calrivik.android.data.repository

private suspend fun Throwable.rioThrowableResult(
    onError: ((Throwable) -> Unit)?
) {
    onError?.invoke(this)
}
