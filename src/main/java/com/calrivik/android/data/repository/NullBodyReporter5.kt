package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a response without a body to [onError], if one is set.
 */
internal class NullBodyReporter5(private val onError: ((Any?) -> Unit)?) {

    fun report() {
        // Without an error callback, a missing body goes unreported.
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
