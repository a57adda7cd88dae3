package com.calrivik.android.data.repository

internal class ExceptionDispatch(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    /**
     * With no onError callback this returns null and the exception is dropped.
     */
    operator fun invoke() = onError?.invoke(e)
}
