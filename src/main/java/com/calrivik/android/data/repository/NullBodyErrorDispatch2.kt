package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Hands a null-body message and the callback to ResponseHelper, only if a callback exists.
 */
fun dispatchNullBodyError(onError: ((Throwable) -> Unit)?) {
    if (onError != null) ResponseHelper.invokeWithNullBodyException("null body returned", onError)
}
