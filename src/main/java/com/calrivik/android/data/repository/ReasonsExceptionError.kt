/*
 * Passes a caught exception to the error callback, or does nothing without one.
 */
package com.calrivik.android.data.repository

internal fun handleReasonsException(onError: ((Exception) -> Unit)?, e : Exception) {
    onError ?: return
    onError.invoke(e)
}
