/*
 * Passes the exception to onError when set; otherwise does nothing.
 */
package com.calrivik.android.data.repository

internal fun deliverException(
    exception: Exception,
    onError: ((Exception) -> Unit)?
) {
    onError?.invoke(exception)
}
