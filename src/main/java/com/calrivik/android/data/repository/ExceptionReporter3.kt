/*
 * report forwards the stored exception to onError, returning null when no callback is set.
 */
package com.calrivik.android.data.repository

class ExceptionReporter3(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun report(): Unit? = onError?.invoke(e)
}
