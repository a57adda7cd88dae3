/*
 * Reports a null body through onError when a callback is given. It returns null when there is no
 * callback and Unit after reporting.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class ClearBasketNullBodyHandler(private val onError: ((Any?) -> Unit)?) {

    fun execute(): Unit? {
        if (onError == null) {
            return null
        }
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
        return Unit
    }
}
