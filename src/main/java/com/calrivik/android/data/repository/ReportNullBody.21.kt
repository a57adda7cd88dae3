package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    // When there is no onError callback, the null-body message is dropped.
    onError?.let { ResponseHelper.invokeWithError("null body returned", it) }
}
