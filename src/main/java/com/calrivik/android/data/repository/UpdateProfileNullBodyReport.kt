package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/** Callback kuralı uygulaması için yardımcı: onError callback'ini 'null body' hatası ile çağırır. */
fun reportNullBody(onError: ((Throwable?) -> Unit)?) {
                        // Does nothing when no onError callback is supplied.
                        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
