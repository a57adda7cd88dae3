/*
 * Passes the null-body message to the helper with a nullable-Throwable onError, or does nothing
 * when there is no callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun nullBodyHandler8(
    onError: ((exception: Throwable?) -> Unit)?
) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
