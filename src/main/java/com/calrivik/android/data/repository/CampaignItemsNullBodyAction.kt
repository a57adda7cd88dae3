/*
 * Reports a null response body to onError through ResponseHelper and does nothing when no callback
 * is given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun campaignItemsNullBodyAction(onError: ((Throwable) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
