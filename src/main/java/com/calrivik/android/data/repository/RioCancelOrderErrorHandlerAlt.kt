package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class RioCancelOrderErrorHandlerAlt(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>
) {
    operator fun invoke() {
        // Reading the error body consumes it, so invoke once; cloudData stays null when none
        // exists.
        onError?.invoke(
            RioErrorResponse(
                headers = response.headers(),
                code = response.code(),
                cloudData = response.errorBody()?.string()
            )
        )
    }
}
