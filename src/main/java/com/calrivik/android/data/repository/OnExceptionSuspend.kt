/*
 * Holds an exception until invoked as a suspending function, then passes it to the optional
 * handler; with no handler the result is null.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class OnExceptionSuspend(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(
            e,
        )
    }

}
