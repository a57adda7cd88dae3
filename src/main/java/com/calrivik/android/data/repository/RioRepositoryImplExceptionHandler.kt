/*
 * Forwards a stored exception to the optional error callback when run as a suspend function that
 * takes a coroutine scope.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

internal class RioRepositoryImplExceptionHandler(
    private val onError: ((Throwable?) -> Unit)?,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(e)
    }
}
