package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.invokeWithNullBodyException

private suspend fun notifyNullBody(onError: ((Throwable?) -> Unit)?) {
    // With no error callback, a null body goes unreported.
    onError?.let { invokeWithNullBodyException("null body returned", it) }
}
