/*
 * Reports a missing response body through ResponseHelper, and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal suspend fun updateNullBodyCoroutine(onError: ((Any) -> Unit)?) = onError?.let{
    ResponseHelper.invokeWithNullBodyException("null body returned", it)
}
