/*
 * Returns null without calling anything when onError is null. Otherwise it hands onError to
 * ResponseHelper with a null-body message and returns Unit.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal suspend fun nullBodyReturned(onError: ((Throwable?) -> Unit)?): Unit? {
    return if (onError == null) {
        null
    } else {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
        Unit
    }
}
