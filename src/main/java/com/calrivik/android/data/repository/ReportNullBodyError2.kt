/*
 * Reports the null-body message through the shared helper using onError, smart-cast to non-null
 * inside let. Nothing happens when no callback is given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun reportNullBodyError2(
    onError: ((Throwable) -> Unit)?
) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            onError
        )
    }
}
