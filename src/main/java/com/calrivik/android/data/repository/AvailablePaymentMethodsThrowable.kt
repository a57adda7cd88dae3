/*
 * Forwards a Throwable to an optional callback when invoked; a null callback does nothing.
 */
package com.calrivik.android.data.repository

private class AvailablePaymentMethodsThrowable(private val onError: ((Throwable) -> Unit)?, val exception: Throwable) {

    operator fun invoke() {
        onError?.invoke(exception)
    }
}
