/*
 * A suspend function that passes the null-body message and onError to the helper, and does nothing
 * when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun reportNullBodyError4(onError: ((Throwable) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
