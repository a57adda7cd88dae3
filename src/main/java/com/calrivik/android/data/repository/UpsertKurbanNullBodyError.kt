/*
 * Passes a "null body returned" exception to onError through ResponseHelper, and does nothing when
 * onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

inline fun upsertKurbanNullBodyError(
    noinline onError: ((Throwable?) -> Unit)?
) = onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
