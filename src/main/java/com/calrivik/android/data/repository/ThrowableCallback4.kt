/*
 * Passes the exception to the error callback and does nothing when the callback is null.
 */
package com.calrivik.android.data.repository

fun throwableCallback4(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
