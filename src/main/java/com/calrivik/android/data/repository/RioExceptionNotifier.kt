/*
 * Holds an exception and, when invoked, passes it to an optional callback.
 */
package com.calrivik.android.data.repository

class RioExceptionNotifier(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    fun invokeSuspend(): Unit? = onError?.invoke(e)
}
