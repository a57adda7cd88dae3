/*
 * When onError is set, ResponseHelper reports a missing reply body through it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.let { error ->
        ResponseHelper.invokeWithNullBodyException("null body returned", error)
    }
}
