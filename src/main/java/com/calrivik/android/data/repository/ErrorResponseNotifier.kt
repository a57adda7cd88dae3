/*
 * Wraps a failed Retrofit response's headers, code and error body text in a RioErrorResponse for
 * an optional onError callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorResponseNotifier(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    fun execute() {
        // string() consumes the error body stream, so the body can be read only once.
        onError?.let {
            it.invoke(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string()
                )
            )
        }
    }

}
