/*
 * When a handler is given, ResponseHelper reports a null-body error to it with the message shown.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun invokeShareCollectionNullBody(onError: ((Any?) -> Unit)?) {
    onError?.also { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
