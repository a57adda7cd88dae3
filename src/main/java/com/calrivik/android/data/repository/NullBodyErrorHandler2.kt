/*
 * Reports a missing response body to an optional error callback through ResponseHelper, passing
 * the callback itself and a fixed message.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyErrorHandler(
    private val onError: ((error: Throwable) -> Unit)?
) {
    operator fun invoke() {
        onError?.run {
            ResponseHelper.invokeWithNullBodyException(
                "null body returned",
                this
            )
        }
    }
}
