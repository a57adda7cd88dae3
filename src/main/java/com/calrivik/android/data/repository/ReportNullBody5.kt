package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Passes "null body returned" and [onError] to the shared error helper if [onError] is non-null. */
internal fun reportNullBody5(onError: ((Throwable?) -> Unit)?) {
    // With a null onError the message is dropped and nothing else runs.
    if (onError != null) {
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
