/*
 * Forwards the stored exception to the optional error callback, returning null if none is set.
 */
package com.calrivik.android.data.repository

class ThrowableInvoker2(
        private val onError: ((Throwable) -> Unit)?,
        private val exception: Throwable
) {
    fun invoke(): Unit? {
        return onError?.invoke(exception)
    }
}
