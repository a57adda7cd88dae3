/*
 * Passes the null-body message and an untyped onError callback to the helper, and skips this when
 * onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun reportNullBody6(onError: ((Any?) -> Unit)?) {
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
