/*
 * Passes a stored Throwable to the optional error callback when invoked; without a callback
 * nothing happens.
 */
package com.calrivik.android.data.repository

private class DeleteAccountOnThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    operator fun invoke() {
        onError?.invoke(exception)
    }
}
