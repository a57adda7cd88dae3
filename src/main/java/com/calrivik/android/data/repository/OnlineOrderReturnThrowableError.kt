/*
 * Forwards a throwable to an optional error callback and skips it when the callback is null.
 */
package com.calrivik.android.data.repository

suspend fun onlineOrderReturnThrowableError(onError: ((Throwable) -> kotlin.Unit)?, exception: Throwable) {
    if (onError == null) return
    onError.invoke(exception)
}
