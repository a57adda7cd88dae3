package com.calrivik.android.data.repository

/**
 * Passes the caught exception to [onError], if one is set.
 */
internal class ExceptionCallback8(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    /**
     * With no onError set, the exception is dropped and run returns null.
     */
    fun run() = onError?.invoke(e)
}
