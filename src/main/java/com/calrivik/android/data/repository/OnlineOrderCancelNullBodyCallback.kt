/*
 * Lets the caller fire the optional error callback with the null-body error just by invoking this
 * object.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class OnlineOrderCancelNullBodyCallback(
    private val onError: ((Throwable) -> Unit)?,
) {
    operator fun invoke() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
