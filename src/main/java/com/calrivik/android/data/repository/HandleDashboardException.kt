/*
 * Hands a caught exception to the optional error callback; without a callback, nothing happens.
 */
package com.calrivik.android.data.repository

private suspend fun handleDashboardException(
    onError: ((Exception) -> Unit)?,
    e: Exception,
) {
    if (onError == null) {
        return
    }
    onError(e)
}
