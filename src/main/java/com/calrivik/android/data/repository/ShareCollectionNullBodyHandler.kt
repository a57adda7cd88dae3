package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a missing response to [onError], if one was given.
 */
internal fun invokeNullBodyHandler(onError: ((Throwable?) -> Unit)?): Unit? =
    onError?.let {
        // The result is null when onError is null, and Unit after reporting.
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
        Unit
    }
