package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Runs the error path when the cloud call gave back no response at all; does nothing when
 * there is no error callback.
 */
internal fun nullBodyHandler6(onError: ((Throwable) -> Unit)?) =
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
