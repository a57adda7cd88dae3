/*
 * Forwards a caught exception unchanged to onError, doing nothing when it is null.
 */
package com.calrivik.android.data.repository

fun handleException(onError: ((Throwable) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
