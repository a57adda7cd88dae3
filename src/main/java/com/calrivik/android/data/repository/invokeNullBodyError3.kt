package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Without a callback the null body goes unreported.
 */
private suspend fun invokeNullBodyError(onError: ((Throwable) -> Unit)?) {
    if (onError == null) return
    ResponseHelper.invokeWithNullBodyException("null body returned", onError)
}
