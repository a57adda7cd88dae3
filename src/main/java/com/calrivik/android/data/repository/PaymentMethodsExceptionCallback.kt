/*
 * Passes the stored exception to onError on execute, or does nothing when onError is null.
 */
package com.calrivik.android.data.repository

internal class PaymentMethodsExceptionCallback(
    private val onError: ((Any?) -> Unit)?,
    private val exception: Exception
) {
    fun execute() {
        onError?.invoke(exception)
    }
}
