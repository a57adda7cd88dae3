/*
 * Reports a missing response body to onError through ResponseHelper with a fixed message; a null
 * onError makes it do nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class OnlineOrderCreateReturnIdNullBodyReporter(
    private val onError: ((Throwable) -> Unit)?,
) {
    suspend fun invoke() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
