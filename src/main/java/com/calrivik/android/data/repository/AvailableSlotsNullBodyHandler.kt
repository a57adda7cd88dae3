/*
 * Reports a null Response to onError; does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun handleNullBody(onError: ((Throwable?) -> Unit)?) {
     onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
