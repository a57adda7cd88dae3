/*
 * Error delivery shaped as a suspending CoroutineScope function, so it can be passed to a
 * coroutine builder; it yields null without a callback.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class ThrowableNotifier9(
    private val onError: ((Throwable) -> Unit)?,
    private val throwable: Throwable,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(throwable)
    }
}
