/*
 * Reports a missing response body by calling invokeWithNullBodyException with a fixed message. It
 * skips the call when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.invokeWithNullBodyException

internal class PaymentMethodsNullBodyCallback(private val onError: ((Any?) -> Unit)?) {
    fun execute() {
        onError?.let { invokeWithNullBodyException("null body returned", it) }
    }
}
