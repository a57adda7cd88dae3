package com.calrivik.android.data.repository

internal class ThrowableDispatch(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    /**
     * Takes any Throwable, Errors included. A null callback drops it.
     */
    operator fun invoke() = onError?.invoke(exception)
}
