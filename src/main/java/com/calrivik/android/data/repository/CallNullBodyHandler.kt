/*
 * Reports a "null body returned" failure to the error callback, and does nothing when that
 * callback is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun callNullBodyHandler(onError: ((Throwable?) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
