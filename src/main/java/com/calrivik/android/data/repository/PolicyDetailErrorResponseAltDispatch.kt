/*
 * Packs a Retrofit response's headers, status code and error body text into a RioErrorResponse for
 * an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal fun dispatchPolicyDetailErrorResponseAlt(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>,
) {
    if (onError != null) {
        val headers = response.headers()
        val statusCode = response.code()
        // A missing error body becomes null text rather than failing.
        val errorBody = response.errorBody()
        onError(
            RioErrorResponse(
                headers,
                statusCode,
                errorBody?.string(),
            ),
        )
    }
}
