/*
 * Reports a missing response body to onError through ResponseHelper; when onError is null, nothing
 * is reported.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun invokeNullBodyCallback(
    onError: ((Throwable) -> Unit)?
) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException(
            message = "null body returned",
            onFailure = it
        )
    }
}
