package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a null response body to the error callback, if there is one.
 */
internal class OnlineListOrdersNullBodyCall(
    private val onError: ((Any) -> Unit)?
) {
    fun execute() {
        // Without an error callback, the null body goes unreported.
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
