package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Cevap null döndüğünde, callback varsa "null body returned" mesajıyla hatayı iletir.
 */
internal fun errorNullBody(errorCallback: ((Throwable?) -> Unit)?) {
    // Without a callback, a null response is not reported anywhere.
    errorCallback?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
