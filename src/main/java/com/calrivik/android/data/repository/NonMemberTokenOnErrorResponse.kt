/*
 * Holds an optional error callback with an HTTP response, and reports the response to that
 * callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class NonMemberTokenOnErrorResponse(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    fun invoke() {
        // Nothing is built and the error body is not read when the callback is null.
        onError?.invoke(
            RioErrorResponse(
                response.headers(),
                response.code(),
                response.errorBody()?.string(),
            ),
        )
    }
}
