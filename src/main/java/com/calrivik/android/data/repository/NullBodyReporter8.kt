package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a null response body to [onError].
 */
internal fun nullBodyReporter8(onError: ((Throwable) -> Unit)?) {
    // Without a callback, the null body goes unreported.
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
