/*
 * Reports a null response body through ResponseHelper, but only when an error callback is given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

private inline fun invokeWithNullBodyException(noinline onError: ((Throwable) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
