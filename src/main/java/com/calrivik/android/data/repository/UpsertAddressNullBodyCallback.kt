/*
 * Reports a missing response body to onError through the shared helper with a fixed message, and
 * does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class UpsertAddressNullBodyCallback(
    private val onError: ((Any?) -> Unit)?
) {
    operator fun invoke() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
