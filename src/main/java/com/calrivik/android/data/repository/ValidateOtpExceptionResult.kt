/*
 * Forwards the exception to onError; does nothing when onError is null.
 */
package com.calrivik.android.data.repository

internal fun validateOtpExceptionResult(
    onError: ((Exception) -> Unit)?,
    exception: Exception
) = onError?.let {
    onError(exception)
}
