package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Rio yanıtı null body ile döndüğünde error callback'e bildirir.
 */
internal class WebHomeNullBodyHandler(
    private val onError: ((Throwable) -> Unit)?,
) {
    fun handle() {
        // When onError is null, a null body is reported nowhere.
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
