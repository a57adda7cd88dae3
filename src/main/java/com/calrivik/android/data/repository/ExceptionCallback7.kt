/*
 * execute passes the stored exception to onError, and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

class ExceptionCallback7(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun execute() {
        onError?.invoke(e)
    }
}
