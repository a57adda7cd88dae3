/*
 * Hands the stored throwable to the callback if set; otherwise dispatch does nothing.
 */
package com.calrivik.android.data.repository

internal class ThrowableDispatch(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun dispatch() {
        onError?.invoke(exception)
    }
}
