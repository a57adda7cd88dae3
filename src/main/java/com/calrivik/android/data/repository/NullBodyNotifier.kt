package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a missing response body to [onError], if one is given.
 */
internal fun notifyNullBody(onError: ((Throwable) -> Unit)?) =
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
