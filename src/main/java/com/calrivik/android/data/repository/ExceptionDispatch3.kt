/*
 * Passes an exception to the error callback, doing nothing when none is set.
 */
package com.calrivik.android.data.repository

fun dispatchException(onError: ((Throwable) -> Unit)?, e: Exception) {
    if (onError != null) onError.invoke(e)
}
