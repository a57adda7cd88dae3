package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * With onError null, a null result is not reported anywhere.
 */
internal fun reportNullBody(onError: ((Throwable?) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
