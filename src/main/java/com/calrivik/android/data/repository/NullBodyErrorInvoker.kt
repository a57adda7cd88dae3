/*
 * Reports a response that arrived without a body. It passes the message "null body returned" and
 * onError to ResponseHelper.invokeWithNullBodyException, and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

private class NullBodyErrorInvoker(
    private val onError: ((Throwable) -> Unit)?
) {
    suspend fun invokeSuspend() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
