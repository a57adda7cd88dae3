package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Does nothing when onError is null. Otherwise it reports a fixed message.
 */
internal fun reportNullBody(onError: ((Throwable) -> Unit)?) {
    onError?.let { ResponseHelper.notifyError("null body returned", it) }
}
