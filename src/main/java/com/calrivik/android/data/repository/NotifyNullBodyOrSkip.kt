/*
 * Sends a null-body exception to the callback through ResponseHelper, returning null when no
 * callback exists.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun ((Throwable) -> Unit)?.notifyNullBodyOrSkip(): Unit? {
    val callback = this ?: return null
    ResponseHelper.invokeWithNullBodyException("null body returned", callback)
    return Unit
}
