package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class RioCancelOrderErrorHandler(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        // string() reads and closes the error body, so invoke once; rawBody is null without one.
        onError?.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                rawBody = response.errorBody()?.string()
            )
        )
    }
}
