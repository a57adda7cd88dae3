/*
 * execute() passes the null-body message and the error callback to the shared helper, and does
 * nothing when the callback is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyCallback6(private val onError: ((Throwable) -> Unit)?) {
    fun execute() {
        onError?.let { callback ->
            ResponseHelper.invokeWithNullBodyException("null body returned", callback)
        }
    }
}
