package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

private suspend fun notifyErrorResponse(
    onError: ((RioErrorResponse) -> Unit)?,
    response: Response<*>
) {
    // Without an error body, onError still gets headers and code, with null text.
    onError?.invoke(
        RioErrorResponse(
            response.headers(),
            response.code(),
            response.errorBody()?.string()
        )
    )
}
