/*
 * Forwards any Throwable to an optional callback, and handle does nothing when that callback is
 * null.
 */
package com.calrivik.android.data.repository

private class ValidateOtpThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    fun handle() {
        onError?.invoke(exception)
    }
}
