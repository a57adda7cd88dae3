/*
 * Suspend callback that passes a stored Exception to onError when run, ignoring the coroutine
 * scope.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class SignUpExceptionLambda(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
): suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(e)
    }
}
