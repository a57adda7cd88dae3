package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Returns null when onError is null, otherwise Unit after reporting.
 */
private fun notifyNullBody(onError: ((Throwable) -> Unit)?) =
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
        Unit
    }
