package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

private fun notifyNullBodyError(onError: ((Any?) -> Unit)?) {
    // Does nothing when no error handler is given.
    onError?.let { handler ->
        ResponseHelper.invokeWithNullBodyException(
            "null body returned",
            handler
        )
    }
}
