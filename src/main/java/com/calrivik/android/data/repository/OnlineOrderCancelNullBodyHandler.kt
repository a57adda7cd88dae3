/*
 * Reports a missing response body by having ResponseHelper invoke the optional error callback;
 * without a callback nothing happens.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class OnlineOrderCancelNullBodyHandler(
    private val onError: ((Throwable) -> Unit)?
) {
    fun execute() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
