/*
 * Forwards a caught exception to an optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

fun upsertExceptionError(onError: ((Throwable) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
