/*
 * Hands a stored throwable to the error callback, doing nothing when that callback is null.
 */
package com.calrivik.android.data.repository

private class RioInvoiceUrlThrowableCallback(private val onError: ((Throwable) -> Unit)?, val exception: Throwable) {

    operator fun invoke() {
        onError?.let { it(exception) }
    }
}
