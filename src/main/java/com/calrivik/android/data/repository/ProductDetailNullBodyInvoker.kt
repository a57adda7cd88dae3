/*
 * With a callback, passes a fixed message and the callback to
 * ResponseHelper.invokeWithNullBodyException; otherwise does nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal suspend fun productDetailNullBodyInvoker(onError: ((Throwable) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned", it
        )
    }
}
