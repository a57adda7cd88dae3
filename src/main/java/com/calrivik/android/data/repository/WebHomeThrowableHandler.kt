/*
 * Passes a stored throwable to an optional error callback, and without a callback nothing happens.
 */
package com.calrivik.android.data.repository

/**
 * Throwable'ı error callback'e iletir.
 */
internal class WebHomeThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    fun handle() {
        onError?.invoke(exception)
    }
}
