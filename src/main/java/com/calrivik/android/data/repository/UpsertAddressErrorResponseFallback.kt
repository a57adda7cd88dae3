/*
 * Builds a RioErrorResponse from a failed response's headers, status code and error body, and
 * passes it to the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun RioRepositoryImpl.upsertAddressErrorResponseFallback(
    onError: ((RioErrorResponse) -> Unit)?, response: Response<String?>
): Unit? = onError?.let {
    it(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
