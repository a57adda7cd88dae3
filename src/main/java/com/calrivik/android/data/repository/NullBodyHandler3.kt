/*
 * A private class whose invoke operator passes the null-body message and an Exception-typed error
 * callback to the helper, and does nothing if the callback is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

private class NullBodyHandler3(
    private val onError: ((Exception) -> Unit)?
) {
    operator fun invoke() {
        onError?.let { errorClosure ->
            ResponseHelper.invokeWithNullBodyException("null body returned", errorClosure)
        }
    }
}
