/*
 * Forwards a caught Exception to an optional callback when invoked; a null callback does nothing.
 */
package com.calrivik.android.data.repository

private class AvailablePaymentMethodsException(private val onError: ((Exception) -> Unit)?, val e: Exception) {

    operator fun invoke() {
        onError?.invoke(e)
    }
}
