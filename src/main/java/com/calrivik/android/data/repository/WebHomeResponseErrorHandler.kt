/*
 * Builds a RioErrorResponse from the response's headers, status code and error body text, then
 * passes it to the error callback if one is set.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * errorBody'yi okuyup error callback'i çağırır.
 */
internal class WebHomeResponseErrorHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun handle() {
        // A missing error body gives a null rawBody.
        onError?.let { callback ->
            callback.invoke(
                RioErrorResponse(
                    headers = response.headers(),
                    code    = response.code(),
                    rawBody = response.errorBody()?.string(),
                )
            )
        }
    }
}
