package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportNullBody(
        onError: ((Throwable) -> Unit)?
    ) {
        // Without an error callback, the missing body is silently dropped.
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
