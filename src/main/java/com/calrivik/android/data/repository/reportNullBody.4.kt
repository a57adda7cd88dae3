package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing without a callback; otherwise reports a fixed message error.
 */
suspend fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.let { ResponseHelper.sendMessageError("null body returned", it) }
}
