/*
 * Forwards the stored throwable to onError on execute; it is a no-op without onError.
 */
package com.calrivik.android.data.repository

internal class PaymentMethodsThrowableCallback(
    private val onError: ((Any?) -> Unit)?,
    private val throwable: Throwable
) {
    fun execute() {
        onError?.invoke(throwable)
    }
}
