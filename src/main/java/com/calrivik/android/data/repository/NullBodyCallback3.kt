/*
 * Reports a missing response body to an optional error callback, and does nothing when that
 * callback is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyCallback(
    private val onError: ((Throwable) -> Unit)?
) {
    fun invoke() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
