package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class RioHomeErrorResponseFallbackHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    fun invoke(): Unit? {
        // The error body is read only when onError is set; a missing body gives null rawBody.
        return onError?.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
