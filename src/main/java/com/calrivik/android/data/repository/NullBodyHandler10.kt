package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Reports a missing response body to [onError], if one was given. */
internal fun nullBodyHandler10(onError: ((Throwable?) -> Unit)?): Unit? {
    // When onError is null, nothing is reported and null is returned.
    return onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
