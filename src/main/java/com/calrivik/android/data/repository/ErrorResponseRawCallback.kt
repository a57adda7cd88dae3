/*
 * Same as ErrorResponseCallback: turns a Retrofit error response into a RioErrorResponse and
 * passes it on.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseRawCallback(private val onError: ((RioErrorResponse) -> Unit)?, private val response: Response<out Any?>) {
    operator fun invoke(){
        // A null onError does nothing, and the error body is read only once.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string()
            )
        )
    }
}
