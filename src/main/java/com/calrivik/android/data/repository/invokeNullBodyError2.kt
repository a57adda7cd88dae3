package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Without a callback this does nothing and returns null.
 */
internal fun invokeNullBodyError(
    onError: ((Throwable) -> Unit)?
) = onError?.let {
    ResponseHelper.invokeWithNullBodyException("null body returned", it)
}
