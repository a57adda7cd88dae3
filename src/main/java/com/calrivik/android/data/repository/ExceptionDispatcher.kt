/*
 * Forwards an Exception to an optional handler, and does nothing without one.
 */
package com.calrivik.android.data.repository

private class ExceptionDispatcher(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    operator fun invoke() = onError?.invoke(e)
}
