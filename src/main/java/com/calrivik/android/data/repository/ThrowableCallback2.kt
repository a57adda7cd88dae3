/*
 * Delivers the stored throwable to the optional error callback; invokeSuspend returns null when no
 * callback is set.
 */
package com.calrivik.android.data.repository

class ThrowableCallback2(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun invokeSuspend(): Unit? {
        return onError?.invoke(exception)
    }
}
