/*
 * Reports a non-successful Retrofit response to an optional error callback, carrying its headers,
 * status code and error body text.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class RioRepositoryImplGetProductByCategoryResponse3(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        if (onError != null) {
            val headers = response.headers()
            val statusCode = response.code()
            // string() consumes the error body, and a missing body gives a null payload.
            val payload = if (response.errorBody() != null) response.errorBody()!!.string() else null

            onError.invoke(RioErrorResponse(headers, statusCode, payload))
        }
    }
}
