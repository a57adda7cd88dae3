/*
 * Reports a missing body by giving onError to ResponseHelper with the message "null body
 * returned"; it is skipped when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun sendNullBodyError3(
    onError: ((Throwable) -> Unit)?,
) {
    onError?.let { onError ->
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
