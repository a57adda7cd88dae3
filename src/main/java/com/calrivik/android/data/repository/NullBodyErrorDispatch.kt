package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a missing response body to the error callback.
 */
class NullBodyErrorDispatch(private val onError: ((Throwable) -> Unit)?) {
    /**
     * Nothing is reported when no error callback is set.
     */
    fun execute() {
        onError?.let { callback ->
            ResponseHelper.invokeWithNullBodyException("null body returned", callback)
        }
    }
}
