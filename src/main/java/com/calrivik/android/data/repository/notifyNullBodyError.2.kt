package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Body null döndüğünde [onError] callback'ini tetikler. */
fun notifyNullBodyError(onError: ((Throwable) -> Unit)?) {
    // When onError is null, nothing is built and nothing is reported.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
