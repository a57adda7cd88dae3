package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

inline fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    // With no callback, the null-body case is silently ignored.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
