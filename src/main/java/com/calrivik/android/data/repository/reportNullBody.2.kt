package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * When onError is null nothing is reported; the message is fixed.
 */
private fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
