/*
 * Hands an optional error callback and a fixed "null body returned" message to ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

/**
 * Boş yanıt durumunu onError'a bildirir.
 */
class NullBodyReporter(private val onError: ((Throwable?) -> Unit)?) {
    fun invoke() {
        // When onError is null, this call does nothing.
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
