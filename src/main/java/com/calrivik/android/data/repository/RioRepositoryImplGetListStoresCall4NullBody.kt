/*
 * Reports a null response as an error with a fixed message, and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Null body handler.
 */
internal fun nullBodyHandler(onError: ((Throwable) -> Unit)?) {
    onError?.let { error ->
        ResponseHelper.invokeWithNullBodyException("null body returned", error)
    }
}
