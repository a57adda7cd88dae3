/*
 * A suspend (CoroutineScope) -> Unit? usable as a coroutine block; it ignores the scope and
 * forwards exception to onError, or returns null.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class ExceptionNotifier9(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(exception)
    }
}
