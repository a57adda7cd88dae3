package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

private fun notifyNullBody(onError: ((Throwable) -> Unit)?) {
    // With a null onError the empty body is not reported.
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
