package com.calrivik.android.data.repository

class ReturnProductsOnThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    /**
     * Hands the throwable to [onError]; returns null when no callback is set.
     */
    operator fun invoke(): Unit? {
        // With no handler, the throwable is discarded here, not rethrown.
        return onError?.invoke(exception)
    }
}
