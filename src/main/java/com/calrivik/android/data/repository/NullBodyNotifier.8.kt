package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Without an onError callback, a null body goes unreported.
 */
internal fun notifyNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
