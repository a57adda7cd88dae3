/*
 * Reports a failed Retrofit response to an optional error callback, doing nothing when no callback
 * is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class RioInvoiceUrlErrorBody(private val onError: ((RioErrorResponse) -> Unit)?, val response: Response<*>) {
    operator fun invoke() {
        onError?.let {
            // The error text becomes null when Retrofit supplies no error body.
            it.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }
}
