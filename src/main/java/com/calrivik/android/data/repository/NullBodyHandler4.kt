package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Routes a null response body to the captured `onError` callback. */
internal fun nullBodyHandler4(onError: ((Throwable) -> Unit)?) {
    if (onError != null) {
        // Only this fixed message is supplied, with no headers or code.
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
