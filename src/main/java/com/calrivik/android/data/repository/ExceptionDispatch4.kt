/*
 * dispatch passes the stored exception to onError, yielding null when none is set.
 */
package com.calrivik.android.data.repository

class ExceptionDispatch4(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    fun dispatch() = onError?.invoke(e)
}
