package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Without onError, no exception is built and null is returned.
 */
private suspend fun reportNullBody(onError: ((Any?) -> Unit)?): Unit? =
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
