package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing when onError is null; otherwise reports a null-body exception.
 */
fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.apply { ResponseHelper.invokeWithNullBodyException("null body returned", this) }
}
