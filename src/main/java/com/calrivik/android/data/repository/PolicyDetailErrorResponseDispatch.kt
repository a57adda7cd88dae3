/*
 * Builds a RioErrorResponse from a Retrofit response's headers, status and error body, then passes
 * it to the callback if one is given.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun dispatchPolicyDetailErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    if (onError != null) {
        val headers = response.headers()
        val statusCode = response.code()
        val errorBody = response.errorBody()
        // The error body stream is read once here, and a null body gives null text.
        onError(
            RioErrorResponse(
                headers,
                statusCode,
                errorBody?.string(),
            ),
        )
    }
}
