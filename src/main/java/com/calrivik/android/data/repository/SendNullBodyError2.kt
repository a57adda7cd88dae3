package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

/** Builds the coroutine block that reports a missing response body to [onError]. */
fun sendNullBodyError2(
    onError: ((Throwable) -> Unit)?
): suspend CoroutineScope.() -> Unit? = {
    onError?.let { ResponseHelper.sendErrorMessage("null body returned", it) }
}
