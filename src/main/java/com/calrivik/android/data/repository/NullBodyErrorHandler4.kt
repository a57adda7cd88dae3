/*
 * invokeSuspend() is an ordinary, non-suspend function that passes the null-body message to the
 * helper with onError when onError is set.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyErrorHandler4(
    private val onError: ((Any?) -> Unit)?
) {
    fun invokeSuspend() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
