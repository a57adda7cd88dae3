/*
 * Private invokable that wraps a Retrofit error response into a RioErrorResponse of headers, code
 * and error body text, then passes it to onError. A null onError skips reading the body.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private class SendValidationEmailErrorHandler2(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
