/*
 * Reports a missing response body to onError through ResponseHelper, and does nothing when no
 * callback is given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun sendNullBodyError(onError: ((Any?) -> Unit)?) {
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
