package com.calrivik.android.data.repository

class ReturnProductsOnException(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    /**
     * Hands the exception to [onError]; returns null when no callback is set.
     */
    operator fun invoke(): Unit? {
        // With no handler, e is discarded here rather than rethrown.
        return onError?.invoke(e)
    }
}
