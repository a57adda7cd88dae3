package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a null response body to [onError], if one is set.
 */
internal fun notifyNullBody(onError: ((throwable: Throwable) -> Unit)?) {
    // When onError is null, the null body goes unreported.
    onError?.let { ResponseHelper.reportError("null body returned", it) }
}
