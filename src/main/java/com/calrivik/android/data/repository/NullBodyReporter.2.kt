package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    // With no error callback, the null body is dropped silently.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
