package com.calrivik.android.data.repository

/**
 * Passes an exception to the error callback.
 */
class ExceptionDispatch2(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    /**
     * With no callback set, the exception is silently dropped.
     */
    fun execute() {
        onError?.invoke(e)
    }
}
