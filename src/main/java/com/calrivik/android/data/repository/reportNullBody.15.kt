package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun reportNullBody(
    onError: ((Throwable) -> Unit)?
) {
    // With no onError callback, the null body goes unreported.
    onError?.let {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            onError
        )
    }
}
