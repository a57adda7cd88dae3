package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun notifyNullBody(onError: ((e: Throwable?) -> Unit)?) {
    // Does nothing when onError is null. Otherwise it reports a null-body exception.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
