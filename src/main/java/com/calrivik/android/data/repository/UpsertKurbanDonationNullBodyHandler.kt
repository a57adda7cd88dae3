package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun handleNullBody(
    onError: ((Throwable?) -> Unit)?
) {
        // With no onError, a null body is silently ignored.
        if (onError != null) {
            ResponseHelper.invokeWithNullBodyException("null body returned", onError)
        }
}
