/*
 * Sends a null-body error to onError through ResponseHelper and does nothing when no handler is
 * given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun invokeNullBodyHandler(onError: ((error: Throwable) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
