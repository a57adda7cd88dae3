/*
 * Forwards the stored throwable to onError, yielding null when onError is absent.
 */
package com.calrivik.android.data.repository

internal class RioHomeThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val e: Throwable
) {
    fun invoke(): Unit? = onError?.invoke(e)
}
