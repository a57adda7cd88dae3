/*
 * Reports a missing response body through ResponseHelper with onError; when onError is null
 * nothing happens.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class RioNullBodyCallback2(
    private val onError: ((Any) -> Unit)?,
) {
    fun invokeNullBody() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
