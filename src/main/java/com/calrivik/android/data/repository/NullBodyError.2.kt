package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing and returns null when onError is null.
 */
fun nullBodyError(onError: ((Throwable?) -> Unit)?) = onError?.run {
    ResponseHelper.invokeWithNullBodyException("null body returned", this)
    Unit
}
