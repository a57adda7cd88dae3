/*
 * Forwards any throwable to the error callback unless the callback is null.
 */
package com.calrivik.android.data.repository

fun dispatchThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    if (onError != null) onError.invoke(exception)
}
