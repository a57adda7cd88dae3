/*
 * Wraps a Retrofit error response so invoke can report its headers, code and error body to an
 * optional callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseCallback4(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun invoke() {
        // Nothing is read when onError is null, and string() consumes the body, so it reads only
        // once.
        onError?.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
