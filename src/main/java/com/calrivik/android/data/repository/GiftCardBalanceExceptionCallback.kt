/*
 * Passes an exception to onError; with no callback it is dropped.
 */
package com.calrivik.android.data.repository

    internal fun exceptionCallback(onError: ((Exception) -> Unit)?, e: Exception) {
    if (onError != null) {
        onError.invoke(e)
    }
}
