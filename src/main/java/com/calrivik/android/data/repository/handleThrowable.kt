/*
 * Forwards any throwable unchanged to onError, doing nothing when it is null.
 */
package com.calrivik.android.data.repository

fun handleThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    onError?.invoke(exception)
}
