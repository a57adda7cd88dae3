/*
 * Wraps a failed Retrofit response's headers, status code and error body text in a
 * RioErrorResponse and hands it to an optional error callback.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class OnlineOrderReturnHttpError(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun invoke() {
        if (onError == null) return

        var headers = response.headers()
        var code = response.code()
        // The body is null when the response has none; reading it with string() consumes it, so it
        // can be read only once.
        var body = response.errorBody()?.string()

        onError.invoke(RioErrorResponse(
            headers,
            code,
            body
        ))
    }
}
