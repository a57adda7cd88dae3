/*
 * Hands the stored exception to onError when invoked, and does nothing if onError is null.
 */
package com.calrivik.android.data.repository

private class SendValidationEmailExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke() {
        onError?.invoke(e)
    }
}
