/*
 * Passes a stored Throwable to the optional handler when invoked as a suspending function; with no
 * handler the result is null.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class OnThrowableSuspend(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(exception)
    }

}
