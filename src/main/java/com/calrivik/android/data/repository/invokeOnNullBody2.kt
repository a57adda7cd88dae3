/*
 * Returns null without a callback, otherwise the result of passing "null body returned" and the
 * callback to ResponseHelper.invokeWithNullBodyException.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun invokeOnNullBody2(onError: ((Throwable?) -> Unit)?): Unit? {
    return onError?.let { callback -> ResponseHelper.invokeWithNullBodyException("null body returned", callback) }
}
