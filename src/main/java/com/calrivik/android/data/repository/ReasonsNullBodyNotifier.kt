package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * With a null onError nothing is reported.
 */
internal fun notifyNullBody(onError: ((Throwable?) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
