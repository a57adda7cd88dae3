/*
 * Turns a Retrofit error response into a RioErrorResponse of headers, status code and body text,
 * then passes it to an optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class AlternateErrorResponseDispatch(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    /**
     * With a null onError, nothing is built and the error body is not read.
     */
    operator fun invoke() = onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string(),
        ),
    )
}
