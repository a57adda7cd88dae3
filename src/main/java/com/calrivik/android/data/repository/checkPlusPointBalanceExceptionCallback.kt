/*
 * Forwards the exception to onError, and does nothing when no handler is given.
 */
package com.calrivik.android.data.repository

internal fun checkPlusPointBalanceExceptionCallback(onError: ((Exception) -> Unit)?, e: Exception) {
    if (onError != null) {
        onError(e)
    }
}
