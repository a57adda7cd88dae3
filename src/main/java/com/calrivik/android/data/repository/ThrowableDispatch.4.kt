package com.calrivik.android.data.repository

class ThrowableDispatch(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    /**
     * A null onError swallows the throwable, and dispatch then returns null.
     */
    fun dispatch() = onError?.invoke(exception)
}
