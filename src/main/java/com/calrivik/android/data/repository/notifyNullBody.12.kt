package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

private fun notifyNullBody(
    onError: ((Throwable) -> Unit)?,
) {
    // No-op without an error callback; otherwise reports a null-body exception.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
