package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

// Reports a missing response body to onError, if one is set.
class NullBodyHandler14(
    private val onError: ((Any?) -> Unit)?
) {
    /**
     * Returns null and reports nothing when onError is unset.
     */
    suspend fun handle(): Unit? {
        return onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
