package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

// Passes the caught throwable to [onError], if one was given.
class ThrowableInvoker3(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null result signals that no callback was set, and the throwable is then dropped
        // unreported.
        val callback = this.onError ?: return null
        return callback.invoke(this.exception)
    }
}
