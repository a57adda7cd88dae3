/*
 * Hands a stored exception to an optional error callback, if one is set.
 */
package com.calrivik.android.data.repository

private class RioInvoiceUrlExceptionCallback(private val onError: ((Exception) -> Unit)?, val e: Exception) {

    operator fun invoke() {
        onError?.let { it(e) }
    }
}
