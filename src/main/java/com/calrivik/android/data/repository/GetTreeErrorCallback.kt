/*
 * Builds an error response from a Retrofit response's headers, status code and error body text,
 * and passes it to the optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

class GetTreeErrorCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun execute() {
        // When the callback is null, nothing is built and the error body is never read.
        onError?.let { errorCallback ->
            errorCallback.invoke(
                RioErrorResponse(
                    response.headers(),
                    response.code(),
                    response.errorBody()?.string()
                )
            )
        }
    }
}
