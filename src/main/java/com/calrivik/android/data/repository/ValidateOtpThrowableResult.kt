/*
 * Forwards the throwable to onError, or does nothing when onError is null.
 */
package com.calrivik.android.data.repository

internal fun validateOtpThrowableResult(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) = onError?.let {
    onError(exception)
}
