package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Null body hatası için error handler
 */
internal fun handleNullBodyError(onError: ((Throwable) -> Unit)?) {
    // With no callback, nothing is reported; otherwise a fixed message is used.
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
