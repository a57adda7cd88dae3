/*
 * Passes the exception to onError, and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

fun exceptionCallback(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
