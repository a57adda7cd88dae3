package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal suspend fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    // Does nothing when onError is null. The fixed message labels the failure.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
