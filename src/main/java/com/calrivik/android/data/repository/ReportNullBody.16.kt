package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing when onError is null; otherwise reports a fixed null-body message.
 */
fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
