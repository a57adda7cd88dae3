/*
 * Passes a failed Retrofit response's headers, status and error text to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class RioInvoiceUrlErrorBodyAlt(private val onError: ((RioErrorResponse) -> Unit)?, val response: Response<*>) {

    operator fun invoke() {
        onError?.let {
            // Without an error body, the text passed on is null.
            it.invoke(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
        }
    }
}
