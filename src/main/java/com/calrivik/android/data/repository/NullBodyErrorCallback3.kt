package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a "null body returned" error to [onError], if one is set.
 */
internal class NullBodyErrorCallback3(
    private val onError: ((Throwable) -> Unit)?
) {
    /**
     * With no onError set, nothing is reported and run returns null.
     */
    fun run() = onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
