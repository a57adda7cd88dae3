/*
 * Reports a missing response body through ResponseHelper.invokeWithNullBodyException with a fixed
 * message, but only when onError is set.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun notifyNullBody13(onError: ((Throwable) -> Unit)?) {
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
