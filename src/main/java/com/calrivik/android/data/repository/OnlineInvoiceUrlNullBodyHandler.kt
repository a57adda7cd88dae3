/*
 * Reports a missing response body to onError through ResponseHelper with a fixed message, and does
 * nothing when no callback is given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class OnlineInvoiceUrlNullBodyHandler(
    private val onError: ((Throwable?) -> Unit)?,
) {
    operator fun invoke() {
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
