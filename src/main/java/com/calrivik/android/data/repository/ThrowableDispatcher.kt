/*
 * Forwards a Throwable to an optional handler, and does nothing without one.
 */
package com.calrivik.android.data.repository

private class ThrowableDispatcher(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    operator fun invoke() = onError?.invoke(exception)
}
