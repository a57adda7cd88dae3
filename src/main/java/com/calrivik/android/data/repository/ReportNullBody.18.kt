package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing when no onError is given. Otherwise it reports a null-body exception.
 */
internal fun reportNullBody(onError: ((Throwable) -> Unit)?) {
	onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
