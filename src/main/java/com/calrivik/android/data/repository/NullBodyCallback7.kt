/*
 * Reports a missing response body to the stored onError callback through ResponseHelper with one
 * fixed message.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyCallback7(private val onError: ((Any?) -> Unit)?) {
    /**
     * Does nothing when onError is null.
     */
    fun run() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
