/*
 * Invoking it wraps the response's headers, status code and error body text into a
 * RioErrorResponse for the error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class PromotionsErrorResponseAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    operator fun invoke() {
        // The error body text may be null and is passed on as null.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
