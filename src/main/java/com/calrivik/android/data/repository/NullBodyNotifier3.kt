/*
 * run() passes the null-body message and onError to the shared helper, and is a no-op when onError
 * is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyNotifier3(
    private val onError: ((Throwable) -> Unit)?,
) {

    fun run() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
