package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Reports a missing response body to [onError], if one is set. */
fun reportNullBody(onError: ((Throwable?) -> Unit)?) {
    // With no error callback set, the missing body goes unreported.
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
