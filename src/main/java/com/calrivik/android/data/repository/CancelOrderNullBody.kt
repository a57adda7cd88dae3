/*
 * Reports a missing response body to onError, when one is given, through ResponseHelper's
 * null-body exception.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun cancelOrderNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.let { callback ->
        ResponseHelper.invokeWithNullBodyException("null body returned", callback)
    }
}
