package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing when onError is null; otherwise ResponseHelper gets the message and callback.
 */
inline fun reportNullBody(onError: ((Throwable) -> Unit)?) = onError?.let {
    ResponseHelper.invokeWithNullBodyException("null body returned", it)
}
