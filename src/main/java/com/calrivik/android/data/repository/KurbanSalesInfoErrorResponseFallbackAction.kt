/*
 * Builds a RioErrorResponse from the response headers, status code and error body text, and
 * delivers it only when an error callback was given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class KurbanSalesInfoErrorResponseFallbackAction(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    suspend operator fun invoke() {
        onError?.apply {
            invoke(
                RioErrorResponse(response.headers(), response.code(), response.errorBody()?.string())
            )
        }
    }
}
