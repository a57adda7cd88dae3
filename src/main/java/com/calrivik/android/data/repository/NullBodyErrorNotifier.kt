/*
 * Reports a missing response body as an error through ResponseHelper, but only when an error
 * callback was supplied.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyErrorNotifier(
    private val onError: ((Throwable) -> Unit)?
) {

    operator fun invoke() {
        val errorCallback = onError
        errorCallback?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
