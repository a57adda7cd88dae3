package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal suspend fun notifyNullBody(onError: ((Throwable) -> Unit)?) {
    // A null onError means the null body goes unreported.
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
