package com.calrivik.android.data.repository

/**
 * Passes the caught throwable to [onError], if one is set.
 */
internal class ThrowableCallback8(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    /**
     * With no onError set, the throwable is dropped and run returns null.
     */
    fun run() = onError?.invoke(exception)
}
