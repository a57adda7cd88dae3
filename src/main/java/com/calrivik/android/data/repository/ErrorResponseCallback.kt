/*
 * Packs a Retrofit error response into a RioErrorResponse with headers, code and error-body text
 * for onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseCallback(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<out Any?>) {
    operator fun invoke(){
        // Skipped when onError is null; errorBody().string() consumes the one-shot body, so invoke
        // once.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
