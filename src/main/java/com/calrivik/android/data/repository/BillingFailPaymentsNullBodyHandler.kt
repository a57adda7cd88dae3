/*
 * Passes the message "null body returned" together with onError to
 * ResponseHelper.invokeWithNullBodyException, and does nothing when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class BillingFailPaymentsNullBodyHandler(
    private val onError: ((Any?) -> Unit)?
) {
    suspend fun handle() {
        onError?.let { errorHandler ->
            ResponseHelper.invokeWithNullBodyException(
                "null body returned",
                errorHandler
            )
        }
    }
}
