/*
 * Hands the stored exception to the callback, if one is set.
 */
package com.calrivik.android.data.repository

internal class ExceptionDispatch(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun dispatch() {
        onError?.invoke(e)
    }
}
