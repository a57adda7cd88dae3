package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Reports a missing response body to [onError], if one is set. */
class RioRepositoryImplCancelOrderSlotCall4Inner3Inner1Inner1(private val onError: ((Throwable?) -> Unit)?) {
    /**
     * Does nothing when onError is null.
     */
    fun run() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
