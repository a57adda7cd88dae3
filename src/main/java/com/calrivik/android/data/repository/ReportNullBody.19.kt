package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Passes a "null body returned" error to the callback
 * */
internal fun reportNullBody(onError: ((Exception) -> Unit)?) {
    // With no callback the null-body error is dropped and never raised.
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
