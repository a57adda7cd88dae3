/*
 * invoke forwards the stored exception to onError, returning Unit, or null when onError is null.
 */
package com.calrivik.android.data.repository

class ExceptionInvoker2(
        private val onError: ((Exception) -> Unit)?,
        private val e: Exception
) {
    fun invoke(): Unit? {
        return onError?.invoke(e)
    }
}
