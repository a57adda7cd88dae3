/*
 * Builds a RioErrorResponse from a failed response's headers, status code and error body text,
 * then passes it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal suspend fun productDetailErrorResponseInvokerOne(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    onError?.let {
        val headers = response.headers()
        val code = response.code()
        // A missing error body leaves rawBody null; string() reads the body out.
        val rawBody = response.errorBody()?.string()
        onError(RioErrorResponse(headers, code, rawBody))
    }
}
