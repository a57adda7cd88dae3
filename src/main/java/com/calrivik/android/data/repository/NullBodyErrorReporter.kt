package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Reports a "null body returned" error to [onError] when one was registered;
 * does nothing otherwise.
 */
internal fun reportNullBody(onError: ((Any?) -> Unit)?) {
    if (onError != null) {
        // onError always receives this fixed message when the body is missing.
        ResponseHelper.invokeWithNullBodyException("null body returned", onError)
    }
}
