package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a response without a body to the error callback.
 */
    internal fun nullBodyCallback(onError: ((Throwable?) -> Unit)?) {
    // With no error callback, a missing body is silently ignored.
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
