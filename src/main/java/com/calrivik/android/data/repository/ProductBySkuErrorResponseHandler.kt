/*
 * Forwards a failed Retrofit response to an optional callback as a RioErrorResponse built from its
 * headers, status code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse

import retrofit2.Response

class ProductBySkuErrorResponseHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        val callback = onError ?: return
        // A missing error body gives a null message text.
        callback(RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string()))
    }
}
