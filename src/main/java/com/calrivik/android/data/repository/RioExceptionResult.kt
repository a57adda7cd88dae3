/*
 * Forwards a caught exception unchanged to an optional error callback.
 */
package com.calrivik.android.data.repository

private suspend fun Exception.rioExceptionResult(
    onError: ((Exception) -> Unit)?
) {
    // A null callback makes this call do nothing.
    onError?.invoke(this)
}
