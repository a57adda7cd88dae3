/*
 * Wraps a failed Retrofit response into a RioErrorResponse and passes it to onError.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseHandler6(
    private val onError: ((response: RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        onError?.run {
            // Built only when onError is set; string() consumes the error body, so read it once.
            val rioResponse = RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )

            this.invoke(rioResponse)
        }
    }
}
