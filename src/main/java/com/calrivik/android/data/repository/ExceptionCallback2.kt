/*
 * Holds one exception and hands it to onError, returning null when no callback is set.
 */
package com.calrivik.android.data.repository

class ExceptionCallback2(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun invokeSuspend(): Unit? {
        return onError?.invoke(e)
    }
}
