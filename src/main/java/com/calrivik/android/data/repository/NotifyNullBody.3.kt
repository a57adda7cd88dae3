package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing when onError is null. Otherwise it reports a null-body error.
 */
private fun notifyNullBody(
    onError: ((throwable: Throwable) -> Unit)?
) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            it
        )
    }
}
