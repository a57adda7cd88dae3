package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

// Passes the caught exception to [onError], if one was given.
class ExceptionInvoker3(private val onError: ((Exception) -> Unit)?, private val e: Exception) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // A null result signals that no callback was set, so the exception is dropped.
        val callback = this.onError ?: return null
        return callback.invoke(this.e)
    }
}
