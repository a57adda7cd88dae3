package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

/**
 * Builds a RioErrorResponse from the response headers, code and error body
 * and passes it to [onError], if one is set.
 */
internal class ErrorBodyCallback(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    /**
     * errorBody().string() reads and closes the body, so call run at most once per response; no
     * error body gives null rawBody.
     */
    fun run() = onError?.invoke(
        RioErrorResponse(
            headers = response.headers(),
            code = response.code(),
            rawBody = response.errorBody()?.string()
        )
    )
}
