package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

internal class ErrorResponseDispatch(
    private val onError: ((RioErrorResponse) -> Unit)?,
    private val response: Response<*>,
) {
    /**
     * errorBody() is null for successful responses, so the message can be null. Reading it
     * consumes the body.
     */
    operator fun invoke() = onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string(),
        ),
    )
}
