/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, status code and error body
 * text, then passes it to an optional callback; with no callback, the body is never read.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class ErrorBodyResponseNotifier(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {

    operator fun invoke() {
        val errorCallback = onError
        errorCallback?.let {
            it(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string()
                )
            )
        }
    }
}
