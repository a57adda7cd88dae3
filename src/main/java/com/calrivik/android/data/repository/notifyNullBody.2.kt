package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun notifyNullBody(onError: ((Throwable) -> Unit)?) {
    // A null onError makes this a no-op; otherwise ResponseHelper reports the null body through
    // it.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
