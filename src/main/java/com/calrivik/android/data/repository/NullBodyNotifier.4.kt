package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Reports a null response body to onError. */
internal fun notifyNullBody(onError: ((Throwable) -> Unit)?) {
    // A null onError means the null body is never reported.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
