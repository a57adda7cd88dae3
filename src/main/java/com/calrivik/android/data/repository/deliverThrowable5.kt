/*
 * Calls the error callback with the exception and returns early when the callback is null.
 */
package com.calrivik.android.data.repository

fun deliverThrowable5(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError ?: return
    onError(exception)
}
