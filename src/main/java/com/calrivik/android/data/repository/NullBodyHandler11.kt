/*
 * Passes the null-body message and onError to the helper. A null callback makes it a no-op.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun nullBodyHandler11(onError: ((Throwable) -> Unit)?) {
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
