/*
 * Reports an empty response body to an optional error callback, which ResponseHelper invokes with
 * a null-body exception.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun onlineOrderReturnNullBodyError(onError: ((kotlin.Throwable) -> kotlin.Unit)?) {
    if (onError == null) return
    ResponseHelper.invokeWithNullBodyException("null body returned", onError)
}
