/*
 * Passes the stored exception to onError, yielding null when onError is absent.
 */
package com.calrivik.android.data.repository

internal class RioHomeExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun invoke(): Unit? = onError?.invoke(e)
}
