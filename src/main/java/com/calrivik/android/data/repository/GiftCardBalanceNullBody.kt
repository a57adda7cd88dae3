package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a missing response body to the error callback.
 */
private suspend fun giftCardBalanceNullBody(onError: ((Throwable) -> Unit)?) {
    // Without an error callback, the missing body is silently dropped.
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
