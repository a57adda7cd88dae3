package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a "null body returned" error to [onError], if one is set.
 */
private class NullBodyHandler2(private val onError: ((Any?) -> Unit)?) {
    /**
     * Does nothing when onError is null.
     */
    fun handle() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
