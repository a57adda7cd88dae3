package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportThrowable(
        onError: ((Throwable) -> Unit)?,
        exception: Throwable
    ) {
        // With no callback, the throwable is dropped, not rethrown.
        onError?.let {
            it(exception)
        }
    }
