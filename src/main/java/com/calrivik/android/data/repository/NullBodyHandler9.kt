/*
 * handle() returns null when there is no callback. Otherwise it reports the null-body message to
 * onError and returns Unit, so callers can tell the cases apart.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyHandler9(private val onError: ((Throwable?) -> Unit)?) {
    fun handle(): Unit? {
        if (onError == null) return null
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
        return Unit
    }
}
