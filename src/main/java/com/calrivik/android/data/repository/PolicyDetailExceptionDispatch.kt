/*
 * Forwards an exception to the error callback, and does nothing without one.
 */
package com.calrivik.android.data.repository

internal fun dispatchPolicyDetailException(onError: ((Exception) -> Unit)?, e: Exception) {
    if (onError != null) onError(e)
}
