/*
 * A suspend function whose onError defaults to null, so a call with no argument does nothing.
 * Otherwise the null-body message goes to the helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal suspend fun nullBodyReturned2(
    onError: ((exception: Throwable) -> Unit)? = null,
) {
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            onError
        )
    }
}
