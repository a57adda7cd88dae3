/*
 * Passes the stored Throwable to onError when invoked; nothing happens if onError is null.
 */
package com.calrivik.android.data.repository

private class RemoveAddressThrowable(
    private val onError: ((Throwable) -> Unit)?,

    private val exception: Throwable
) {
    internal operator fun invoke() {
        onError?.invoke(exception)
    }
}
