/*
 * Inside run, this is onError itself, so the helper receives the callback. The result is null when
 * onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

suspend fun notifyNullBody14(onError: ((Any?) -> Unit)?) = onError?.run {
    ResponseHelper.invokeWithNullBodyException("null body returned", this)
}
