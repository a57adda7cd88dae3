/*
 * Hands a caught Exception to an optional callback; without one, handle does nothing.
 */
package com.calrivik.android.data.repository

private class ValidateOtpExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    fun handle() {
        onError?.invoke(e)
    }
}
