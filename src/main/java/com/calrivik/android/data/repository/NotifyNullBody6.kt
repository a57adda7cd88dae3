package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

// Reports a response without body to the error callback, if one is set.
internal fun notifyNullBody6(onError: ((Throwable) -> Unit)?) {
    // With no error callback set, a missing body goes unreported.
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
