/*
 * Suspend callback that hands a stored Throwable to onError, returning null when no handler is
 * set.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class SignUpThrowableLambda(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable): suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(exception)
    }
}
