/*
 * Reports a null body to the optional error callback with a fixed message, and does nothing when
 * no callback is set.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class SignUpNullBodyHandler(
    private val onError: ((Throwable?) -> Unit)?
) {

    fun handleNullBody() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
