/*
 * Passes a caught exception unchanged to an optional error callback, and does nothing without one.
 */
package com.calrivik.android.data.repository

private suspend fun handleRioException(onError: ((Exception) -> Unit)?, e: Exception) {
    onError?.invoke(e)
}
