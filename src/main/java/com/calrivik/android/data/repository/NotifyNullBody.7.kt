package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a null-body exception, or does nothing when onError is null.
 */
private suspend inline fun notifyNullBody(onError: ((Any?) -> Unit)?) {
    onError
        ?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
