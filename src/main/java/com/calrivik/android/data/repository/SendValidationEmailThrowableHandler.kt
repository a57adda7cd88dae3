/*
 * Forwards the stored Throwable to onError on invoke, and with a null callback invoking does
 * nothing.
 */
package com.calrivik.android.data.repository

private class SendValidationEmailThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke() {
        onError?.invoke(exception)
    }
}
