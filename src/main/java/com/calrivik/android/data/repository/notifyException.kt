/*
 * Passes an exception to onError, and does nothing when no handler is given.
 */
package com.calrivik.android.data.repository

internal fun notifyException(
    onError: ((Any?) -> Unit)?,
    e: Exception
) {
    onError?.let { it(e) }
}
