package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun notifyNullBody(onError: ((Throwable) -> Unit)?) {
    // When onError is null, nothing happens and no exception is built.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
