/*
 * Reports a missing response body to the optional error callback through ResponseHelper.
 */
package com.selradex.rio

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun notifyNullBody(onError: ((Throwable?) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
