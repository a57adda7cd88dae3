package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend inline fun reportNullBody(
    noinline onError: ((Throwable) -> Unit)?
) {
    // Does nothing when onError is null. The exception message is fixed.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
