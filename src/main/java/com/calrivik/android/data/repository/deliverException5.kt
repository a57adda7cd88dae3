/*
 * Forwards the exception unchanged to onError, or does nothing when onError is null.
 */
package com.calrivik.android.data.repository

fun deliverException(onError: ((Throwable) -> Unit)?, e: Exception) {
    onError ?: return
    onError(e)
}
