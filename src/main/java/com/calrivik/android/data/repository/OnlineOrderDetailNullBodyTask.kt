/*
 * Reports a missing response body to the optional callback through ResponseHelper with a fixed
 * message. run yields null without a callback, else Unit.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class OnlineOrderDetailNullBodyTask(
    private val onError: ((Throwable) -> Unit)?
) {
    fun run(): Unit? {
        if (onError == null) {
            return null
        }
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
        return Unit
    }
}
