/*
 * Forwards the stored Exception to onError when invoked, or does nothing if onError is null.
 */
package com.calrivik.android.data.repository

private class RemoveAddressException(
    private val onError: ((Exception) -> Unit)?,

    private val e: Exception
) {
    internal operator fun invoke() {
        onError?.invoke(e)
    }
}
