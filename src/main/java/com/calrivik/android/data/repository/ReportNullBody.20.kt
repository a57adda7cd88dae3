package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun reportNullBody(
    onError: ((Throwable) -> Unit)?,
) {
    // Does nothing when onError is null. Otherwise a null-body exception is built and handed to
    // it.
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
