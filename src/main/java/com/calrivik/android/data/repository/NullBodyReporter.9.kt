package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing when onError is null. Otherwise it reports a null-body error.
 */
internal suspend inline fun reportNullBody(onError: ((Throwable?) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
