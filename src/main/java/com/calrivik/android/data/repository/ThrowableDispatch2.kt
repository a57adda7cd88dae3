package com.calrivik.android.data.repository

/**
 * Passes a throwable to the error callback.
 */
class ThrowableDispatch2(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    /**
     * With no callback set, the throwable is silently dropped.
     */
    fun execute() {
        onError?.invoke(exception)
    }
}
