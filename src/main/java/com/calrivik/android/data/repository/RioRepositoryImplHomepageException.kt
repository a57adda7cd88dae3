/*
 * Forwards the stored Exception to an optional callback; the result is null when none is set.
 */
package com.calrivik.android.data.repository

class RioRepositoryImplHomepageException(
    private val onError: ((e: Exception) -> Unit)?,
    private val e: Exception
) {
    fun invoke(): Unit? =
            onError?.invoke(e)
        
}
