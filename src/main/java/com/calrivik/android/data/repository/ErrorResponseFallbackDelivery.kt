/*
 * Same wrapping as deliverErrorResponse: headers, code and error body text go to onError, and a
 * null error body gives null text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

fun deliverErrorResponseFallback(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.let { error ->
        error(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
