/*
 * Passes an exception to an optional error callback and does nothing when none is given.
 */
package com.calrivik.android.data.repository

suspend fun onlineOrderReturnExceptionError(onError: ((Throwable) -> kotlin.Unit)?, e: Exception) {
    if (onError == null) return
    onError.invoke(e)
}
