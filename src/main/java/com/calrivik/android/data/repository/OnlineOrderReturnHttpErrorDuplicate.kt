/*
 * Builds a RioErrorResponse from a failed Retrofit response's headers, status code and error body
 * text, then passes it to an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class OnlineOrderReturnHttpErrorDuplicate(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun invoke() {
        // Returning early here leaves the error body unread.
        if (onError == null) return

        var headers = response.headers()
        var code = response.code()
        var body = response.errorBody()?.string()

        onError.invoke(RioErrorResponse(
            headers,
            code,
            body
        ))
    }
}
