package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Returns null and reports nothing when onError is null.
 */
internal fun notifyNullBody(onError: ((Any?) -> Unit)?) =
    onError?.let {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            it
        )
    }
