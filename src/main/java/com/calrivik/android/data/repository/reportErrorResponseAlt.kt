/*
 * Builds an error response from a Retrofit response's headers, status code and error body text,
 * then passes it to the optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private fun reportErrorResponseAlt(onError: ((RioErrorResponse) -> Unit)?, response: Response<*>) {
    onError?.let {
        onError.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
