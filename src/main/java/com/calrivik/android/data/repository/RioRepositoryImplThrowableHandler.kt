/*
 * Passes a stored throwable to the optional error callback when run as a suspend function,
 * returning null if no callback is set.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

internal class RioRepositoryImplThrowableHandler(
    private val onError: ((Throwable?) -> Unit)?,
    private val exception: Throwable
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(exception)
    }
}
