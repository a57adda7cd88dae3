/*
 * Reports a missing response body as an error through onError; if onError is null, the call does
 * nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal class AvailablePaymentMethodsNullBodyHandler(
    private val onError: ((Throwable) -> Unit)?
) {
    operator fun invoke() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
