/*
 * Forwards a caught Exception to the optional error callback when invoked.
 */
package com.calrivik.android.data.repository

private class DeleteAccountOnException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    operator fun invoke() {
        onError?.invoke(e)
    }
}
