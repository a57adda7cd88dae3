package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing and returns null when onError is null.
 */
private fun notifyNullBody(onError: ((Any?) -> Unit)?) = onError?.let {
    ResponseHelper.invokeWithNullBodyException("null body returned", it)
    Unit
}
