/*
 * Passes onError and a fixed "null body returned" message to ResponseHelper; a null onError skips
 * the call.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun invokeOnNullBody(onError: ((Throwable?) -> Unit)?) =
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
