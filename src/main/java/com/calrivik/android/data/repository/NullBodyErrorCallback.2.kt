package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyErrorCallback(private val onError: ((Throwable) -> Unit)?) {
    /**
     * Returns null and does nothing when no onError handler was supplied.
     */
    fun invoke(): Unit? {
        return onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
            Unit
        }
    }
}
