/*
 * Reports a "null body returned" error through onError; a null onError does nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun handleGiftCardCommitNullBody(
    onError: ((Throwable?) -> Unit)?,
) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
