/*
 * Passes "null body returned" and onError to ResponseHelper.invokeWithNullBodyException; returns
 * null without a callback, Unit after.
 */
package com.calrivik.android.data.repository

internal suspend fun handleNullBody4(onError: ((Throwable) -> Unit)?): Unit? {
    if (onError == null) return null
    com.calrivik.android.data.local.model.ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    return Unit
}
