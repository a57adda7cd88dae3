/*
 * Reports a null-body failure with a fixed message through ResponseHelper, but only when an error
 * callback exists.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun nullBodyError(onError: ((Throwable) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
