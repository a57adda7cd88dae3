/*
 * Reports a null response body to the optional callback through ResponseHelper, using the fixed
 * message "null body returned".
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyErrorReporter(
    private val onError: ((Throwable) -> Unit)?,
) {
    fun run() = onError?.let { handler ->
        ResponseHelper.invokeWithNullBodyException("null body returned", handler)
    }
}
