/*
 * Reports a missing response body to onError through ResponseHelper, and skips a null callback.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal inline fun notifyMissingBody(noinline onError: ((Any?) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
