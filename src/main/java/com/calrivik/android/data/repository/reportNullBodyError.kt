/*
 * Reports a missing response body to onError through ResponseHelper with a fixed message; returns
 * null when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

internal suspend fun reportNullBodyError(scope: CoroutineScope, onError: ((error: Throwable?) -> Unit)?): Unit? =
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
        Unit
    }
