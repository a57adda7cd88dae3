/*
 * Reports a null-body error to onError, and does nothing when no callback is given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun nullBodyCallback(onError: ((Throwable) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
