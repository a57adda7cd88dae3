/*
 * Has ResponseHelper build a null-body exception with a fixed message for onError, and is skipped
 * when there is no handler.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun checkPlusPointBalanceNullBody(onError: ((Throwable) -> Unit)?) {
    if (onError != null) ResponseHelper.invokeWithNullBodyException("null body returned", onError)
}
