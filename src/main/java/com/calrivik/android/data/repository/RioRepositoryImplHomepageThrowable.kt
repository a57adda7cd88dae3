/*
 * Forwards the stored Throwable to an optional callback; the result is null when none is given.
 */
package com.calrivik.android.data.repository

class RioRepositoryImplHomepageThrowable(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun invoke(): Unit? =
            onError?.invoke(exception)
        
}
