package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Reports a missing response to [onError], if one is set. */
fun reportNullBody(onError: ((Throwable?) -> Unit)?) {
    // If onError is null, the missing response goes unreported.
    onError?.also { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
