package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun reportNullBody(
    onError: ((Throwable?) -> Unit)?
) = onError?.let { handler ->
    ResponseHelper.invokeWithNullBodyException("null body returned", handler)
}
