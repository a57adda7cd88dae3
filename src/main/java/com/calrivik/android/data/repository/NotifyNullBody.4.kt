package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Notifies error callback with null body error.
 */
suspend fun notifyNullBody(onError: ((Throwable) -> Unit)?) {
    // Nothing happens when onError is null.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
