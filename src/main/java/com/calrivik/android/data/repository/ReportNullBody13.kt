/*
 * Returns early when there is no callback. Otherwise it passes the null-body message and onError
 * to the helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun reportNullBody13(onError: ((Throwable) -> Unit)?) {
    onError ?: return
    ResponseHelper.invokeWithNullBodyException("null body returned", onError)
}
