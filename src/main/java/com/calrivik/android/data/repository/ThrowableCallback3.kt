/*
 * Passes the throwable to onError, and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

fun throwableCallback(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
